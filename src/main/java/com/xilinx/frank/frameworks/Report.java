package com.xilinx.frank.frameworks;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * A file that a run or build summary lists, with its type.
 */
public class Report
{
	public enum ReportType
	{
		AIE_RUNTIME_STATUS, AIE_COMPILER_WORKDIR, AIE_THROUGHPUT
	}

	public enum FileType
	{
		TEXT
	}

	private final Path m_file;
	private final FileType m_fileType;
	private final ReportType m_reportType;
	private final String m_description;

	public Report(Path file, FileType fileType, ReportType reportType, String description)
	{
		m_file = file;
		m_fileType = fileType;
		m_reportType = reportType;
		m_description = description;
	}

	public ReportType getReportType()
	{
		return m_reportType;
	}

	public Path getReportFile()
	{
		return m_file;
	}

	/**
	 * The reports of a summary's "files" entries: "name" resolved against the summary's folder (an
	 * absolute name stays as it is), "type" a ReportType name.
	 */
	static List<Report> readReports(ObjectMapper map, JsonNode summary, Path summaryFile) throws IOException
	{
		List<Report> reports = new ArrayList<>();
		for (JsonNode entry : summary.path("files"))
		{
			Path file = summaryFile.resolveSibling(entry.get("name").asText());
			reports.add(new Report(file, FileType.TEXT, map.treeToValue(entry.get("type"), ReportType.class), ""));
		}
		return reports;
	}
}
