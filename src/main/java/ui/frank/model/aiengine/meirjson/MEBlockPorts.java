package ui.frank.model.aiengine.meirjson;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonAnySetter;

import ui.utils.collection.couples.Pair;

/**
 * The "ports" object of a block: each of its properties is a port name and its definition.
 */
public class MEBlockPorts {
    private ArrayList<Pair<String,MEBlockPort>> m_additionalProperties = new ArrayList<>();

    /**
     * The ports in file order.
     */
    public List<Pair<String,MEBlockPort>> getAdditionalProperties(){return m_additionalProperties;}

    @JsonAnySetter
    public void setAdditionalProperty(String name, MEBlockPort port)
    {
        m_additionalProperties.add(new Pair<>(name, port));
    }
}
