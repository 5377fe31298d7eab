/*
 * Wraps the placement constraints parsed for one block-instance port and resolves their names
 * against an AieCompilerSolution. Node lists name whole instances and are resolved through
 * AieNodeConstraint; port lists name an instance path, '/', and a port, and are resolved by
 * getBlkPortsFromFullName. Buffer entries are matched against the port's own memory buffers.
 * getSelectables merges these results with the port itself, and the SrcInfo getters pass through
 * where each list came from.
 */
package ui.frank.model.aiengine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import ui.data.Selectable;
import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.model.aiengine.meirjson.DataBufferInfo;
import ui.frank.model.aiengine.meirjson.PortConstraintsDef;
import ui.frank.model.aiengine.meirjson.SrcInfoDef;

public class AiePortConstraint implements FrankSelectable {
    private String m_name;
    AieBlockInstancePort m_port;
    private PortConstraintsDef m_portConstr;

    public AiePortConstraint(AieBlockInstancePort port, PortConstraintsDef def)
    {
        m_port = port;
        m_name = port.getName();
        m_portConstr = def;
    }

    /**
     * Groups are appended in a fixed order: colocated nodes, colocated ports, not-colocated ports,
     * not-colocated nodes, exclusive colocated ports, colocated DMA ports, matched buffers, then
     * the port; duplicates across groups are kept and reserved-memory instances are not included.
     */
    public Collection<Selectable> getSelectables(AieCompilerSolution sol)
    {
        ArrayList<Selectable> arr = new ArrayList<>();
        arr.addAll(getColocatedNodes(sol));
        arr.addAll(getColocatedPorts(sol));
        arr.addAll(getNotColocatedPorts(sol));
        arr.addAll(getNotColocatedNodes(sol));
        arr.addAll(getExclusiveColocatedPorts(sol));
        arr.addAll(getColocatedDma(sol));
        arr.addAll(getBuffers());
        if (m_port != null)
        {
            arr.add(m_port);
        }
        return arr;
    }



    public AieBlockInstancePort getPort(){
        return m_port;

    }

    /**
     * Each constraint buffer entry acts as a filter in which a null bank, offset, row or column
     * matches anything; a memory buffer fitting several entries is added once per entry. m_port
     * must be set, since its buffers are read.
     */
    public ArrayList<AieMemoryBuffer> getBuffers()
    {
        ArrayList<AieMemoryBuffer> arr = new ArrayList<>();
        for (DataBufferInfo info : m_portConstr.getBuffers())
        {
                for (AieMemoryBuffer memBuf : m_port.getBuffers())
                {
                    if ((info.getBankId() == null || info.getBankId().equals(memBuf.getBankId())) &&
                            (info.getOffset() == null || info.getOffset().equals(memBuf.getOffset())) &&
                            (info.getRow() == null || info.getRow().equals(memBuf.getRow())) &&
                            (info.getColumn() == null || info.getColumn().equals(memBuf.getColumn()))) {
                        arr.add(memBuf);
                    }
                }
        }
        return arr;
    }
    public SrcInfoDef getBufferSrcInfo()
    {
        return m_portConstr.getBuffersSrcInfo();
    }
    /**
     * Same matching as getBuffers but keyed by constraint entry: when several buffers fit one
     * entry the last overwrites earlier ones, and an entry with no match maps to null, so every
     * entry appears as a key.
     */
    public HashMap<DataBufferInfo, AieMemoryBuffer> getBufferInfo()
    {

        HashMap<DataBufferInfo, AieMemoryBuffer> bufInfo  = new HashMap<>();
        for (DataBufferInfo info : m_portConstr.getBuffers())
        {
            for (AieMemoryBuffer memBuf : m_port.getBuffers())
            {
                if ((info.getBankId() == null || info.getBankId().equals(memBuf.getBankId())) &&
                (info.getOffset() == null || info.getOffset().equals(memBuf.getOffset())) &&
                (info.getRow() == null || info.getRow().equals(memBuf.getRow())) &&
                 (info.getColumn() == null || info.getColumn().equals(memBuf.getColumn())))
                {
                    bufInfo.put(info, memBuf);
                }
            }
            if (!bufInfo.containsKey(info))
            {
                bufInfo.put(info,null);
            }
        }
        return bufInfo;
    }

    private Collection<AieBlockInstancePort> getBlkPortsFromFullName(List<String> ports, AieCompilerSolution sol)
    {
        ArrayList<AieBlockInstancePort> arr = new ArrayList<>();
        if (ports != null) {
            for (String port : ports) {
                // Splits at the last '/': "g/k1/in" gives instance "g/k1" and port "in". A name
                // with no '/' makes substring(0, -1) throw; names whose instance or port is not
                // found are skipped.
                String portName = port.substring(port.lastIndexOf("/") + 1);
                AieBlockInstance blkInst = sol.getBlockInstance(port.substring(0, port.lastIndexOf("/")));
                if (blkInst != null) {
                    AieBlockInstancePort blkPort = blkInst.getPort(portName);
                    if (blkPort != null) {
                        arr.add(blkPort);
                    }
                }
            }
        }
        return arr;
    }

    /**
     * True if any of the seven colocation or not-colocation lists is non-null and non-empty;
     * buffer entries do not count.
     */
    public boolean hasColocationNodes()
    {
        return (m_portConstr.getColocatedNodes() != null && m_portConstr.getColocatedNodes().size()> 0 ||
                m_portConstr.getColocatedPorts() != null && m_portConstr.getColocatedPorts().size() > 0||
                m_portConstr.getExclusiveColocatedPorts() != null && m_portConstr.getExclusiveColocatedPorts().size() > 0 ||
                m_portConstr.getNotColocatedNodes() != null && m_portConstr.getNotColocatedNodes().size() > 0 ||
                m_portConstr.getNotColocatedPorts() != null && m_portConstr.getNotColocatedPorts().size() > 0 ||
                m_portConstr.getNotColocatedReservedMemories() != null && m_portConstr.getNotColocatedReservedMemories().size() > 0 ||
                m_portConstr.getColocatedDma() != null && m_portConstr.getColocatedDma().size() > 0);
    }
    public Collection<AieBlockInstancePort> getColocatedPorts(AieCompilerSolution sol)
    {
        return getBlkPortsFromFullName(AieConstraintSoftConstrHelper.getNames(m_portConstr.getColocatedPorts()), sol);

    }
    public Collection<AieBlockInstancePort> getExclusiveColocatedPorts(AieCompilerSolution sol)
    {
        return getBlkPortsFromFullName(AieConstraintSoftConstrHelper.getNames(m_portConstr.getExclusiveColocatedPorts()), sol);
    }

    public Collection<AieBlockInstancePort> getNotColocatedPorts(AieCompilerSolution sol)
    {
        return getBlkPortsFromFullName(AieConstraintSoftConstrHelper.getNames(m_portConstr.getNotColocatedPorts()), sol);
    }
    /**
     * Reserved memories resolve to block instances, like the node lists, not to ports.
     */
    public Collection<AieBlockInstance> getNotColocatedReservedMem(AieCompilerSolution sol)
    {
        return AieNodeConstraint.getBlkInstancesFromFullName(AieConstraintSoftConstrHelper.getNames(m_portConstr.getNotColocatedReservedMemories()), sol);
    }

    public SrcInfoDef getColocatedPortsSrcInfo()
    {
        return m_portConstr.getColocatedPortsSrcInfo();
    }
    public SrcInfoDef getExclsuiveColocatedPortsSrcInfo()
    {
        return m_portConstr.getExclusiveColocatedPortsSrcInfo();
    }
    /**
     * DMA entries are passed as plain path strings to getBlkPortsFromFullName without going
     * through getNames.
     */
    public Collection<AieBlockInstancePort> getColocatedDma(AieCompilerSolution sol)
    {
        return getBlkPortsFromFullName(m_portConstr.getColocatedDma(), sol);
    }
    public SrcInfoDef getColocatedDmaSrcInfo()
    {
        return m_portConstr.getColocatedDmaSrcInfo();
    }
    public Collection<AieBlockInstance> getColocatedNodes(AieCompilerSolution sol)
    {
        return AieNodeConstraint.getBlkInstancesFromFullName(AieConstraintSoftConstrHelper.getNames(m_portConstr.getColocatedNodes()), sol);
    }
    public Collection<AieBlockInstance> getNotColocatedNodes(AieCompilerSolution sol)
    {
        return AieNodeConstraint.getBlkInstancesFromFullName(AieConstraintSoftConstrHelper.getNames(m_portConstr.getNotColocatedNodes()), sol);
    }
    public SrcInfoDef getColocatedNodesSrcInfo()
    {
        return m_portConstr.getColocatedNodesSrcInfo();
    }
    public SrcInfoDef getNotColocatedNodesSrcInfo()
    {
        return m_portConstr.getNotColocatedNodesSrcInfo();
    }
    public SrcInfoDef getNotColocatedReservedMemSrcInfo()
    {
        return m_portConstr.getNotColocatedReservedMemoriesSrcInfo();
    }
    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_PORT_CONSTRAINT;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    /**
     * Info text is empty; getName returns the port name read in the constructor.
     */
    public String getInfo(boolean html) {return "";}

    public String getName() {
        return m_name;
    }
    /**
     * Falls back to equals, which this class does not override, so only the same object is
     * equivalent.
     */
    public boolean isEquivalent(Selectable other) {
        return equals(other);
    }
}
