/*
 * Static helpers for an AI Engine runtime status JSON file. verifyAieStatusJsonFile checks that
 * the file parses and holds device metadata or graphs. updateAieRuntimeStatus puts the file into a
 * RunSummary as its runtime status report and rewrites the summary file. writeXrtRunSummaryFile
 * writes a small summary JSON that points at the status file and at the compiler work folder.
 * Results come back as booleans, and the verify and write helpers also fill caller-supplied title
 * and message builders; no state is kept between calls.
 */
package ui.frank.model.aiengine;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.xilinx.frank.frameworks.Report;
import com.xilinx.frank.frameworks.RunSummary;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import ui.frank.model.aiengine.aiestatusjson.AieMetadata;
import ui.frank.model.aiengine.aiestatusjson.AieStatusSchema;
import ui.utils.file.FileCloseHelper;

public class AieRuntimeStatusJsonHelper
{
	/**
	 * Returns true only when the report was replaced and the summary was written back to its
	 * original path. A missing file gives false, and so does a write failure, after printing the
	 * stack trace; since the report list is changed before the write, a failed write still leaves
	 * the in-memory summary updated.
	 */
	public static boolean updateAieRuntimeStatus(RunSummary runSummary, File xbutilJsonFile)
	{
		if (replaceReportFile(runSummary, Report.ReportType.AIE_RUNTIME_STATUS, Report.FileType.TEXT, xbutilJsonFile.toPath()))
		{
			try
			{
				runSummary.writeSummaryFile(runSummary.getOriginalSummaryPath());
				return true;
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		return false;
	}

	/**
	 * Builds a new list without any report of the given type and appends one report for the file,
	 * so after each call exactly one report of that type remains. A missing file leaves the
	 * summary untouched and returns false.
	 */
	public static boolean replaceReportFile(RunSummary runSummary, Report.ReportType type, Report.FileType fileType, Path file)
	{
		if (file.toFile().exists())
		{
			List<Report> reports = runSummary.getReports().stream().filter(r -> r.getReportType() != type).collect(Collectors.toList());
			reports.add(new Report(file, fileType, type, ""));
			runSummary.setReports(reports);
			return true;
		}
		return false;
	}

	/**
	 * Returns true when the file deserializes as AieStatusSchema and has AI Engine metadata on its
	 * first device or at least one graph. Each failure appends to both builders, except a null or
	 * empty name, which sets only the message.
	 */
	public static boolean verifyAieStatusJsonFile(String jsonFileName, StringBuilder displayTitle, StringBuilder displayErrorMsg)
	{
		if (jsonFileName != null && !jsonFileName.isEmpty())
		{
			File file=new File(jsonFileName);
			if(!file.exists()){
				displayErrorMsg.append("'" + jsonFileName + "' does not exist");
				displayTitle.append("File not found");
				return false;
			}
			
			ObjectMapper map = new ObjectMapper();
			String errorMsg = "";
			String title = "";

			BufferedInputStream stream = null;

			try
			{
				stream = new BufferedInputStream(new FileInputStream(jsonFileName));
			}
			catch (FileNotFoundException e)
			{
				title = "File not found";
				errorMsg += "Invalid File: " + jsonFileName;
			}

			if (stream != null)
			{
				// The JsonParseException handler must stay above the IOException one, because it
				// is a subclass and would otherwise be unreachable.
				try
				{
					// Empty JSON strings are read as null objects instead of failing where an
					// object is expected.
					DeserializationConfig with = map.getDeserializationConfig().with(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
					map.setConfig(with);
					AieStatusSchema schema = map.readValue(stream, AieStatusSchema.class);

					AieMetadata aieMetadata = null;				
					// Only the first device is checked; an empty device list leaves the metadata
					// null.
					if (schema.getDevices().size() > 0 && schema.getDevices().get(0).getAieMetadata() != null)
					{
						aieMetadata = schema.getDevices().get(0).getAieMetadata();
					}

					boolean hasGraphs=false;
					if(schema.getGraphs().size()>0)
						hasGraphs=true;
					
					if (aieMetadata == null && !hasGraphs)
					{
						title = "Missing AI Engine Runtime Status";
						errorMsg += "AI Engine runtime status is missing: '" + jsonFileName + "'";
					}
				}
				catch (JsonParseException e)
				{
					title = "JSON Parser Error";
					errorMsg += "JSON parser error: '" + jsonFileName + "' " + e.getMessage();
				}
				catch (IOException e)
				{
					title = "JSON File Error";
					errorMsg += "Error while reading file: '" + jsonFileName + "' " + e.getMessage();
				}
			}

			// Runs after both the success path and the error paths, before any result is reported.
			FileCloseHelper.closeQuietly(stream);

			// Every error branch sets a title, so a non-empty title is the failure signal and the
			// message alone is not checked.
			if (!title.isEmpty())
			{
				displayErrorMsg.append(errorMsg);
				displayTitle.append(title);
				return false;
			}

			return true;
		}
		displayErrorMsg.append("Please enter AI Engine Runtime Status JSON file");
		return false;
	}
	
	/**
	 * Returns false only when the summary file cannot be opened; errors while writing or closing
	 * append to the builders but still return true.
	 */
	public static boolean writeXrtRunSummaryFile(File xrtSummaryFile,File jsonInputFile,File aieCompileSummaryFile,StringBuilder errorMsg, StringBuilder title){
		BufferedWriter stream=null;
		try
		{
			stream=new BufferedWriter(new FileWriter(xrtSummaryFile));
		} catch (IOException e)
		{
			title.append("Invalid file");
			errorMsg.append(" Unable to open '" + xrtSummaryFile.getAbsolutePath() + "'");
			return false;
		}
				
		long currentTime=System.currentTimeMillis();
		String jsonFile=jsonInputFile.getAbsolutePath();
		// All three files need a parent folder, because getParentFile is dereferenced directly.
		String jsonDir=jsonInputFile.getParentFile().getAbsolutePath();
		String xrtDir=xrtSummaryFile.getParentFile().getAbsolutePath();
		
		// Example: status /a/run/s.json with summary /a/run/x.json is written as s.json, while a
		// status file in /a/other keeps its absolute path.
		if(jsonDir.equals(xrtDir)){
			jsonFile=jsonInputFile.getName();
		}
		
		String workDir=aieCompileSummaryFile.getParentFile().getAbsolutePath();
		// Only a folder inside the summary's folder is made relative. For example, xrtDir "/a/run"
		// and workDir "/a/run/Work" give "Work", while "/a/run2/Work" stays absolute.
		if(workDir.startsWith(xrtDir + File.separator) && workDir.length()>xrtDir.length()){
			workDir=workDir.substring(xrtDir.length()+1);
		}
		
		// The timestamp is epoch milliseconds taken once above; the other header values are fixed
		// text.
		String begin = "{\n"
				+ "  \"schema_version\": {\n"
				+ "    \"major\": \"1\",\n"
				+ "    \"minor\": \"2\",\n"
				+ "    \"patch\": \"0\"\n"
				+ "  },\n"
				+ "  \"generation\": {\n"
				+ "    \"source\": \"vp\",\n"
				+ "    \"PID\": \"843\",\n"
				+ "    \"timestamp\": \""+currentTime+"\"\n"
				+ "  },\n"
				+ "  \"files\": [\n";
		
		// Paths are escaped so backslashes and quotes stay valid JSON
		String status=" {\n"
				+ "      \"name\": \""+jsonFile.replace("\\", "\\\\").replace("\"", "\\\"")+"\",\n"
				+ "      \"type\": \"AIE_RUNTIME_STATUS\"\n"
				+ "    },\n"
				+ "    {\n"
				+ "      \"name\": \""+workDir.replace("\\", "\\\\").replace("\"", "\\\"")+"\",\n"
				+ "      \"type\": \"AIE_COMPILER_WORKDIR\"\n"
				+ "    }\n"
				+ "  ]\n"
				+ "}\n";
		
		 try
		{
			stream.write(begin);
			stream.write(status);
		} catch (IOException e)
		{
			title.append("Invalid File");
			errorMsg.append("Unable to open '" + xrtSummaryFile.getAbsolutePath() + "' " + e.getMessage());
		}
		 
		 try
		{
			// Closing flushes the buffered text, so a failure here can also mean the content never
			// reached the file.
			stream.close();
		} catch (IOException e)
		{
			title.append("Invalid File");
			errorMsg.append(" Unable to open '" + xrtSummaryFile.getAbsolutePath() + "' " + e.getMessage());
		}
		return true;
	}
}
