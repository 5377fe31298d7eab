/*
 * Exercises the runtime status helper on files in a JUnit temporary folder. Covers checking that a
 * JSON file holds AI Engine runtime status, rewriting a run summary so it lists one status file,
 * and writing a new summary from a status file and a compile summary. Results are read back
 * through RunSummary as "type file" strings, which fixes both the entries and how their paths
 * resolve.
 */
package ui.frank.model.aiengine;

import static org.junit.jupiter.api.Assertions.*;

import com.xilinx.frank.frameworks.RunSummary;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AieRuntimeStatusJsonHelperTest {
   /**
    * JUnit injects a fresh temporary folder for each test and deletes it afterwards.
    */
   @TempDir
   Path m_dir;

   private File write(String name, String text) throws IOException {
      Path file = m_dir.resolve(name);
      // Creates missing parent folders, so names such as run/sub/status.json can be written
      // directly.
      Files.createDirectories(file.getParent());
      return Files.writeString(file, text).toFile();
   }

   /** {result, title, message} of the check. */
   private static List<String> verify(String name) {
      StringBuilder title = new StringBuilder(), msg = new StringBuilder();
      // The helper reports through the two builders; the expectations below show them left empty
      // on success.
      boolean ok = AieRuntimeStatusJsonHelper.verifyAieStatusJsonFile(name, title, msg);
      return List.of(String.valueOf(ok), title.toString(), msg.toString());
   }

   private static List<String> reports(RunSummary summary) {
      return summary.getReports().stream().map(r -> r.getReportType() + " " + r.getReportFile()).toList();
   }

   private static void writeSummary(File summary, File status, File compileSummary) {
      StringBuilder msg = new StringBuilder(), title = new StringBuilder();
      assertTrue(AieRuntimeStatusJsonHelper.writeXrtRunSummaryFile(summary, status, compileSummary, msg, title));
      // A successful write must leave both builders empty.
      assertEquals("", msg + "" + title);
   }

   @Test
   void verifyAieStatusJsonFile() throws IOException {
      assertEquals(List.of("true", "", ""), verify(write("meta.json", "{\"devices\":[{\"aie_metadata\":{\"a\":1}}],\"b\":2}").getPath()));
      // A graphs array with an entry also counts; the empty one in neither.json below does not.
      assertEquals(List.of("true", "", ""), verify(write("graphs.json", "{\"graphs\":[{}]}").getPath()));
      // An empty path fails with a message only, leaving the title empty.
      assertEquals(List.of("false", "", "Please enter AI Engine Runtime Status JSON file"), verify(""));
      String missing = m_dir.resolve("none.json").toString();
      assertEquals(List.of("false", "File not found", "'" + missing + "' does not exist"), verify(missing));
      String text = write("text.json", "not json").getPath();
      List<String> res = verify(text);
      assertEquals("JSON Parser Error", res.get(1));
      // The rest of the message comes from the parser, so only the prefix with the quoted path is
      // checked.
      assertTrue(res.get(2).startsWith("JSON parser error: '" + text + "' "));
      // Only the first device's metadata counts.
      String neither = write("neither.json", "{\"devices\":[{}, {\"aie_metadata\":{}}],\"graphs\":[]}").getPath();
      assertEquals(List.of("false", "Missing AI Engine Runtime Status", "AI Engine runtime status is missing: '" + neither + "'"), verify(neither));
   }

   @Test
   void verifyRejectsJsonOfAnotherShape() throws IOException {
      // Valid JSON whose top level is an array fails as a file error, not a parser error.
      String array = write("array.json", "[1]").getPath();
      List<String> res = verify(array);
      assertEquals("JSON File Error", res.get(1));
      assertTrue(res.get(2).startsWith("Error while reading file: '" + array + "' "));
   }

   @Test
   void updateAieRuntimeStatus() throws IOException {
      Path summaryFile = write("run/summary.json", """
            {"schema_version": {"major": "1"}, "files": [
              {"name": "old.json", "type": "AIE_RUNTIME_STATUS"},
              {"name": "Work", "type": "AIE_COMPILER_WORKDIR"},
              {"name": "/x/old.json", "type": "AIE_RUNTIME_STATUS"}]}""").toPath();
      File status = write("run/sub/status.json", "{}");
      // Both old status entries are dropped, and the new one follows the remaining workdir entry.
      // Relative names resolve against the summary's folder, so "Work" reads back as run/Work.
      assertTrue(AieRuntimeStatusJsonHelper.updateAieRuntimeStatus(new RunSummary(summaryFile), status));
      assertEquals(List.of("AIE_COMPILER_WORKDIR " + m_dir.resolve("run/Work"), "AIE_RUNTIME_STATUS " + status),
            reports(new RunSummary(summaryFile)));
      String text = Files.readString(summaryFile);
      // The file keeps schema_version and stores the status path relative to the summary folder.
      assertTrue(text.contains("\"schema_version\"") && text.contains("\"sub/status.json\""), text);

      // A status file that does not exist makes the update fail and leaves the summary text
      // unchanged.
      assertFalse(AieRuntimeStatusJsonHelper.updateAieRuntimeStatus(new RunSummary(summaryFile), m_dir.resolve("none.json").toFile()));
      assertEquals(text, Files.readString(summaryFile));
   }

   @Test
   void writeXrtRunSummaryFile() throws IOException {
      File summary = m_dir.resolve("summary.json").toFile();
      File status = write("status.json", "{}");
      // The compile summary sits in Work, and that folder is recorded as the compiler work
      // directory.
      writeSummary(summary, status, write("Work/aie.json", "{}"));
      assertEquals(List.of("AIE_RUNTIME_STATUS " + status, "AIE_COMPILER_WORKDIR " + m_dir.resolve("Work")),
            reports(new RunSummary(summary.toPath())));
   }

   @Test
   void summaryNamesOutsideItsFolderStayAbsolute() throws IOException {
      File summary = write("run/summary.json", "");
      File status = write("other/status.json", "{}");
      File compileSummary = write("build/Work/aie.json", "{}");
      writeSummary(summary, status, compileSummary);
      // Paths outside the summary's folder are expected back as absolute paths.
      List<String> expected = List.of("AIE_RUNTIME_STATUS " + status, "AIE_COMPILER_WORKDIR " + compileSummary.getParent());
      assertEquals(expected, reports(new RunSummary(summary.toPath())));

      // Rewritten with the same reports, the summary reads back the same.
      new RunSummary(summary.toPath()).writeSummaryFile(summary.toPath());
      assertEquals(expected, reports(new RunSummary(summary.toPath())));

      // An unknown report type makes the RunSummary constructor throw IOException.
      Files.writeString(summary.toPath(), "{\"files\": [{\"name\": \"a\", \"type\": \"UNKNOWN\"}]}");
      assertThrows(IOException.class, () -> new RunSummary(summary.toPath()));
   }
}
