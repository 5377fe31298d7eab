package ui.frank.model.aiengine.aiestatusjson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A device of the status file: its AI Engine metadata, and the status of its array tiles and of
 * its memory tiles.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AieStatusDevice {
   @JsonProperty("aie_metadata")
   private AieMetadata m_aieMetadata;
   @JsonProperty("tiles")
   private List<AieTileStatus> m_tiles = new ArrayList<>();
   @JsonProperty("mem_tiles")
   private List<AieTileStatus> m_memTiles = new ArrayList<>();

   public AieMetadata getAieMetadata() {
      return m_aieMetadata;
   }

   public List<AieTileStatus> getTiles() {
      return m_tiles;
   }

   public List<AieTileStatus> getMemTiles() {
      return m_memTiles;
   }
}
