package com.xilinx.frank.frameworks;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A build summary file, of the same form as a run summary, read from a file or from an entry of a
 * zip archive. The reports of an archived summary are paths of entries in that archive.
 */
public class BuildSummary
{
	private final Path m_summaryFile;
	private final Path m_archive;
	private final List<Report> m_reports;

	public BuildSummary(Path summaryFile) throws IOException
	{
		ObjectMapper map = new ObjectMapper();
		m_summaryFile = summaryFile.toAbsolutePath();
		m_archive = null;
		m_reports = Report.readReports(map, map.readTree(m_summaryFile.toFile()), m_summaryFile);
	}

	/**
	 * @param summaryEntry the summary's entry name in the archive, e.g. "sim/summary.json"
	 */
	public BuildSummary(Path archive, String summaryEntry) throws IOException
	{
		ObjectMapper map = new ObjectMapper();
		m_summaryFile = archive.toAbsolutePath();
		m_archive = m_summaryFile;
		try (InputStream stream = openEntry(m_archive, summaryEntry))
		{
			if (stream == null)
			{
				throw new FileNotFoundException("'" + summaryEntry + "' is not in '" + m_archive + "'");
			}
			m_reports = Report.readReports(map, map.readTree(stream), Paths.get(summaryEntry));
		}
	}

	public List<Report> getReports()
	{
		return m_reports;
	}

	public boolean isArchivedSummary()
	{
		return m_archive != null;
	}

	/**
	 * @return the report's entry in the archive, to be closed by the caller, or null when the
	 *         archive has no such entry or cannot be read
	 */
	public InputStream getArchiveStream(Path reportFile)
	{
		try
		{
			return openEntry(m_archive, reportFile.toString().replace(File.separatorChar, '/'));
		}
		catch (IOException e)
		{
			return null;
		}
	}

	/**
	 * @return the absolute path of the summary file, or of the archive that holds it
	 */
	public Path getBuildSummaryFile()
	{
		return m_summaryFile;
	}

	/**
	 * @return the archive's stream placed at the start of that entry, or null when there is none
	 */
	private static InputStream openEntry(Path archive, String entryName) throws IOException
	{
		ZipInputStream stream = new ZipInputStream(Files.newInputStream(archive));
		for (ZipEntry entry = stream.getNextEntry(); entry != null; entry = stream.getNextEntry())
		{
			if (entry.getName().equals(entryName))
			{
				return stream;
			}
		}
		stream.close();
		return null;
	}
}
