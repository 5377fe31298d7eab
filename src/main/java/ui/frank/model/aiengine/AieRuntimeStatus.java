package ui.frank.model.aiengine;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

import ui.frank.model.aiengine.aiestatusjson.AieStatusDevice;
import ui.frank.model.aiengine.aiestatusjson.AieStatusSchema;
import ui.frank.model.aiengine.aiestatusjson.AieTileStatus;

/**
 * The runtime status of the AI Engine array read from a status file: each tile's status and its
 * error events. Only the first device is read, as verifyAieStatusJsonFile checks only that one.
 */
public class AieRuntimeStatus {
   private final AieRuntimeEvents m_events;

   /**
    * Reads the status file the way verifyAieStatusJsonFile does; a file without devices gives no
    * tiles.
    */
   public AieRuntimeStatus(File statusFile) throws IOException {
      ObjectMapper map = new ObjectMapper();
      map.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
      AieStatusSchema schema = map.readValue(statusFile, AieStatusSchema.class);
      m_events = new AieRuntimeEvents(schema.getDevices().isEmpty() ? new AieStatusDevice() : schema.getDevices().get(0));
   }

   /**
    * @return the tile's status, or "" when the file does not list the tile
    */
   public String getStatus(AieArrayTile tile) {
      AieTileStatus status = m_events.getTileStatus(tile);
      return status != null ? status.getStatus() : "";
   }

   public AieRuntimeEvents getEventStatus() {
      return m_events;
   }
}
