package ui.frank.model.aiengine;

import ui.frank.model.aiengine.meirjson.MEBlockPort;

/**
 * One port of a graph block, as its block's JSON defines it.
 */
public class AieBlockPort {
    private String m_name;
    private AieBlock m_owner;
    private MEBlockPort m_def;

    public AieBlockPort(String name, AieBlock owner, MEBlockPort def)
    {
        m_name = name;
        m_owner = owner;
        m_def = def;
    }
    public String getName(){return m_name;}
}
