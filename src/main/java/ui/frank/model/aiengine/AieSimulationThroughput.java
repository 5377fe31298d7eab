/*
 * Loads simulated per-port throughput for an AI Engine compiler solution. The constructor takes
 * the first throughput report from the simulation summary, or else one of two fixed file names
 * near the summary file. readThroughput then scans it line by line and stores each port's number.
 * Port names are matched against single-port IO instances among the solution's PL-assigned
 * instances. The unit of the first stored value sets the Mbps flag, and any other unit counts as
 * Gbps.
 */
package ui.frank.model.aiengine;

import com.xilinx.frank.frameworks.BuildSummary;
import com.xilinx.frank.frameworks.Report;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import ui.utils.StringTokenHelper;
import ui.utils.StringsHelper;
import ui.utils.file.FileCloseHelper;

public class AieSimulationThroughput
{
	private final AieCompilerSolution m_sol;
	
	private InputStream m_archiveStream=null;
	private File m_throughputFile=null;
	/**
	 * Keys are the solution's port objects; values keep only the number text, without the unit.
	 */
	private HashMap<AieBlockInstancePort, String> m_throughput = new HashMap<AieBlockInstancePort, String>();
	private boolean m_isMbps=false;
	
	public AieSimulationThroughput(BuildSummary simSummary,AieCompilerSolution sol)
	{
		m_sol=sol;
		// An archived summary reads the report from the archive stream; otherwise the report is
		// used only if its file exists.
		simSummary.getReports().stream().filter(r->r.getReportType() == Report.ReportType.AIE_THROUGHPUT).findFirst().ifPresent(r->{
			if(simSummary.isArchivedSummary()){
				m_archiveStream=simSummary.getArchiveStream(r.getReportFile());
			}else if(r.getReportFile().toFile().exists()){
				m_throughputFile=r.getReportFile().toFile();
			}
			
			if(m_archiveStream!=null || m_throughputFile!=null){
				readThroughput();
			}
		});
		
		if(m_throughputFile==null && m_archiveStream==null){
			// No throughput report listed: fall back to known file locations
			m_throughputFile=new File(simSummary.getBuildSummaryFile().getParent().getParent() + "/plio_throughput_info.json");
			if(!m_throughputFile.exists()){
				m_throughputFile=new File(simSummary.getBuildSummaryFile().getParent() + "/throughput_info.json");
			}
			if(m_throughputFile.exists()){
				readThroughput();
			}else{
				m_throughputFile=null;
			}
		}
		
	}

	public boolean hasSimulationViolationsFile(){
		return m_throughputFile!=null || m_archiveStream!=null;
	}

	public boolean isMbps()
	{
		return m_isMbps;
	}

	public boolean isGbps()
	{
		return !m_isMbps;
	}

	public HashMap<AieBlockInstancePort, String> getThroughput()
	{
		return m_throughput;
	}
	
	public boolean hasThroughput(){
		return m_throughput.size()>0;
	}
	
	private HashMap<String, AieBlockInstancePort> getLogicalNameMap()
	{
		HashMap<String, AieBlockInstancePort> logicalMap = new HashMap<String, AieBlockInstancePort>();
		// Only IO instances with exactly one port are mapped, keyed by a valid logical name or
		// else by the internal name; a later instance with the same key replaces an earlier one.
		for (ArrayList<AieBlockInstance> insts : m_sol.getPLAssignedInstances().values())
		{
			for (AieBlockInstance inst : insts)
			{
				if (inst.isIO() && inst.getTotalPortsCount() == 1)
				{	
					AieBlockInstancePort port=inst.getPorts().iterator().next();
					String logicalName = inst.getLogicalName();
					if (StringsHelper.isValid(logicalName))
					{
						logicalMap.put(logicalName, port);
					}else
					{
						logicalMap.put(port.getInstance().getInternalName(), port);
					}
				}
			}
		}
		return logicalMap;
	}
	
	private void readThroughput(){
		InputStream file=null;
		BufferedReader reader = null;
		HashMap<String, AieBlockInstancePort> logicalNameMap = getLogicalNameMap();

		try
		{
			file=m_archiveStream!=null ? m_archiveStream : new FileInputStream(m_throughputFile);
			reader = new BufferedReader(new InputStreamReader(file));
	
			String portNameStr="\"port name\": \"";
			String throughputStr="\"Throughput\": \"";
			String portName=null;
			Boolean isMbps=null;
			
			// Each key and its value must share one line: a port name line sets the current port,
			// and the next Throughput line is stored under it.
			while (reader.ready())
			{
				// Read line
				String str = reader.readLine();
				int portIndex=str.indexOf(portNameStr);
				// The test is > 0, so a key at the very start of a line is not matched.
				if(portIndex>0){
					portName=str.substring(portIndex+portNameStr.length(), str.indexOf('"', portIndex+portNameStr.length()));
				}else{
					int index=str.indexOf(throughputStr);
					if(index>0){
						String throughPut = str.substring(index+throughputStr.length(), str.indexOf('"', index+throughputStr.length()));//120.00 Mbps
						ArrayList<String> tokens = StringTokenHelper.tokenizeString(throughPut, " ");
						AieBlockInstancePort port = logicalNameMap.get(portName);
						// Example: "120.00 Mbps" splits into two tokens and stores 120.00; an
						// unknown port or any other token count is skipped.
						if(port!=null && tokens.size()==2){
							m_throughput.put(port, tokens.get(0));
							if(isMbps==null){
								isMbps=tokens.get(1).equals("Mbps");
							}
						}
					}
				}
			}
			
			// When no value was stored, the unit flag keeps its previous value.
			if(isMbps!=null)
				m_isMbps=isMbps;
		}catch(Exception exp){
			// Read errors are ignored
		}
		finally
		{
			FileCloseHelper.closeQuietly(reader);
			FileCloseHelper.closeQuietly(file);
			// The archive stream is closed above but stays set, so the report counts as read and the
			// fallback files are not tried.
		}
	}
		
}
