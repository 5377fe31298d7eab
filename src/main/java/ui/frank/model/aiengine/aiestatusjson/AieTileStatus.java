package ui.frank.model.aiengine.aiestatusjson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One tile of the status file: its place, its status, and its error events by category name, for
 * the core and for the memory module, in file order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AieTileStatus {
   @JsonProperty("column")
   private int m_column;
   @JsonProperty("row")
   private int m_row;
   @JsonProperty("status")
   private String m_status = "";
   @JsonProperty("core_errors")
   private Map<String, List<String>> m_coreErrors = new LinkedHashMap<>();
   @JsonProperty("memory_errors")
   private Map<String, List<String>> m_memoryErrors = new LinkedHashMap<>();

   public int getColumn() {
      return m_column;
   }

   public int getRow() {
      return m_row;
   }

   public String getStatus() {
      return m_status;
   }

   public Map<String, List<String>> getCoreErrors() {
      return m_coreErrors;
   }

   public Map<String, List<String>> getMemoryErrors() {
      return m_memoryErrors;
   }
}
