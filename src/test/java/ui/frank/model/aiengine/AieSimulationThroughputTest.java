/*
 * Checks that AieSimulationThroughput picks up PLIO port throughput from a simulation report that
 * BuildSummary locates. The summary may be a plain file, an entry inside a zip archive, or list no
 * report at all so that fallback file names are searched. read builds a solution with one PLIO
 * block placed twice on PL, runs the throughput parser, and renders the values keyed by internal
 * name plus the unit as one string. That lets a single expected value cover every way the report
 * is found.
 */
package ui.frank.model.aiengine;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.xilinx.frank.frameworks.BuildSummary;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ui.frank.model.aiengine.meirjson.MEBlock;

class AieSimulationThroughputTest {
   // The port without a logical name goes by its internal name; the unknown port neither stores
   // a value nor sets the unit.
   private static final String THROUGHPUT = """
         {
           "port name": "unknown",
           "Throughput": "9.00 Mbps",
           "port name": "in0",
           "Throughput": "120.50 Gbps",
           "port name": "g/out",
           "Throughput": "3.25 Mbps"
         }
         """;
   /**
    * Lists one AIE_THROUGHPUT report whose name resolves beside the summary, as sim/tp.json.
    */
   private static final String SUMMARY = "{\"files\": [{\"name\": \"tp.json\", \"type\": \"AIE_THROUGHPUT\"}]}";

   @TempDir
   Path m_dir;

   private Path write(String name, String text) throws IOException {
      Path file = m_dir.resolve(name);
      Files.createDirectories(file.getParent());
      return Files.writeString(file, text);
   }

   /**
    * entries alternate entry name and text, so they must come in pairs; write first creates the
    * file and its parent directories, and the zip stream then replaces that empty content.
    */
   private Path zip(String name, String... entries) throws IOException {
      Path file = write(name, "");
      try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(file))) {
         for (int i = 0; i < entries.length; i += 2) {
            out.putNextEntry(new ZipEntry(entries[i]));
            out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
         }
      }
      return file;
   }

   /** Each port's value by its instance's full name, and the unit. */
   private static String read(BuildSummary summary) throws IOException {
      // One PLIO block with a single "out" port backs both instances; only g/in carries a logical
      // name.
      AieBlock plio = new AieBlock("plio", new ObjectMapper().readValue("{\"type\":\"PLIO\",\"ports\":{\"out\":{}}}", MEBlock.class));
      TestCompilerSolution sol = new TestCompilerSolution();
      sol.add("g/in", plio, AieBlock.Fabric.PL, "in0");
      sol.add("g/out", plio, AieBlock.Fabric.PL, null);
      AieSimulationThroughput throughput = new AieSimulationThroughput(summary, sol);
      Map<String, String> values = new TreeMap<>();
      // A TreeMap orders ports by internal name, so the string is the same whatever order
      // getThroughput returns them in.
      throughput.getThroughput().forEach((port, value) -> values.put(port.getInstance().getInternalName(), value));
      return values + (throughput.isMbps() ? " Mbps" : " Gbps");
   }

   @Test
   void readsThroughputOfPlioPorts() throws IOException {
      String expected = "{g/in=120.50, g/out=3.25} Gbps";
      write("sim/tp.json", THROUGHPUT);
      assertEquals(expected, read(new BuildSummary(write("sim/summary.json", SUMMARY))));
      // The same summary and report read from zip entries must give the same result.
      Path archive = zip("sim.zip", "sim/summary.json", SUMMARY, "sim/tp.json", THROUGHPUT);
      assertEquals(expected, read(new BuildSummary(archive, "sim/summary.json")));

      // With no reports listed, fallback names are tried: an empty throughput_info.json beside the
      // summary does not stop plio_throughput_info.json one directory up from being read, and with
      // "{}" a throughput_info.json beside the summary is used.
      write("a/plio_throughput_info.json", THROUGHPUT);
      write("a/b/throughput_info.json", "");
      assertEquals(expected, read(new BuildSummary(write("a/b/summary.json", "{\"files\": []}"))));
      write("c/d/throughput_info.json", THROUGHPUT);
      assertEquals(expected, read(new BuildSummary(write("c/d/summary.json", "{}"))));
   }

   @Test
   void archivedSummaryWithoutItsReportFallsBackBesideTheArchive() throws IOException {
      Path archive = zip("x/y/sim.zip", "sim/summary.json", SUMMARY);
      BuildSummary summary = new BuildSummary(archive, "sim/summary.json");
      // The report path stays relative to the archive even though the archive lacks that entry, so
      // no stream is returned for it.
      assertEquals(Path.of("sim/tp.json"), summary.getReports().get(0).getReportFile());
      assertNull(summary.getArchiveStream(Path.of("sim/tp.json")));
      // The fallback file sits in x, the archive's own directory, outside the archive.
      write("x/plio_throughput_info.json", THROUGHPUT);
      assertEquals("{g/in=120.50, g/out=3.25} Gbps", read(summary));
      // Naming a summary entry the archive does not hold fails at construction.
      assertThrows(FileNotFoundException.class, () -> new BuildSummary(archive, "summary.json"));
   }
}
