package com.xilinx.frank.frameworks;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * A run summary file: the reports its "files" entries list, each a "name" relative to the
 * summary's folder (or absolute) and a "type".
 */
public class RunSummary
{
	private final Path m_summaryFile;
	private final ObjectNode m_summary;
	private List<Report> m_reports;

	public RunSummary(Path summaryFile) throws IOException
	{
		ObjectMapper map = new ObjectMapper();
		m_summaryFile = summaryFile;
		m_summary = (ObjectNode) map.readTree(summaryFile.toFile());
		m_reports = Report.readReports(map, m_summary, summaryFile.toAbsolutePath());
	}

	public List<Report> getReports()
	{
		return m_reports;
	}

	public void setReports(List<Report> reports)
	{
		m_reports = reports;
	}

	public Path getOriginalSummaryPath()
	{
		return m_summaryFile;
	}

	/**
	 * Writes the summary as read, with "files" made from the current reports. A report inside the
	 * summary's folder is named relative to it, any other by its absolute path.
	 */
	public void writeSummaryFile(Path summaryFile) throws IOException
	{
		Path dir = summaryFile.toAbsolutePath().getParent();
		ArrayNode files = m_summary.putArray("files");
		for (Report report : m_reports)
		{
			Path file = report.getReportFile().toAbsolutePath();
			files.addObject().put("name", (file.startsWith(dir) ? dir.relativize(file) : file).toString()).put("type", report.getReportType().name());
		}
		new ObjectMapper().writerWithDefaultPrettyPrinter().writeValue(summaryFile.toFile(), m_summary);
	}
}
