/*
 * Jackson binding for the top level of a status file, ignoring unknown keys, where a missing key
 * leaves its list empty.
 */
package ui.frank.model.aiengine.aiestatusjson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * An AI Engine runtime status file: its devices and its graphs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AieStatusSchema {
   @JsonProperty("devices")
   private List<AieStatusDevice> m_devices = new ArrayList<>();
   /**
    * Graphs are kept as untyped values and are not interpreted here.
    */
   @JsonProperty("graphs")
   private List<Object> m_graphs = new ArrayList<>();

   /**
    * AieRuntimeStatus reads only the first device and uses an empty device when this list is
    * empty.
    */
   public List<AieStatusDevice> getDevices() {
      return m_devices;
   }

   public List<Object> getGraphs() {
      return m_graphs;
   }
}
