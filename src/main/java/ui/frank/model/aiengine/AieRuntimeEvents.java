package ui.frank.model.aiengine;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ui.frank.model.aiengine.aiestatusjson.AieStatusDevice;
import ui.frank.model.aiengine.aiestatusjson.AieTileStatus;

/**
 * The error events of the tiles of a status file, by module (core or memory) and category. A
 * category is named in the file by its constant name; any other name counts as OTHER.
 */
public class AieRuntimeEvents {

   public enum CoreErrorCategory {
      BUS("Bus Errors"),
      STREAM("Stream Errors"),
      INSTRUCTION("Instruction Errors"),
      ECC("Program Memory ECC Errors"),
      OTHER("Other Errors");
      private final String m_columnTitle;
      CoreErrorCategory(String columnTitle) {
         m_columnTitle = columnTitle;
      }
      public String getColumnTitle() {
         return m_columnTitle;
      }
   }

   public enum MemoryErrorCategory {
      ECC("Memory ECC Errors"),
      PARITY("Memory Parity Errors"),
      DMA("DMA Errors"),
      OTHER("Other Errors");
      private final String m_columnTitle;
      MemoryErrorCategory(String columnTitle) {
         m_columnTitle = columnTitle;
      }
      public String getColumnTitle() {
         return m_columnTitle;
      }
   }

   private final AieStatusDevice m_device;

   public AieRuntimeEvents(AieStatusDevice device) {
      m_device = device;
   }

   /**
    * @return the core categories that some array tile lists, in constant order
    */
   public Set<CoreErrorCategory> getCoreErrorFoundCategory() {
      EnumSet<CoreErrorCategory> found = EnumSet.noneOf(CoreErrorCategory.class);
      for (AieTileStatus tile : m_device.getTiles()) {
         for (String name : tile.getCoreErrors().keySet()) {
            found.add(categoryOf(CoreErrorCategory.class, name, CoreErrorCategory.OTHER));
         }
      }
      return found;
   }

   /**
    * @return the memory categories that some array tile or memory tile lists, in constant order
    */
   public Set<MemoryErrorCategory> getMemoryErrorFoundCategory() {
      EnumSet<MemoryErrorCategory> found = EnumSet.noneOf(MemoryErrorCategory.class);
      for (List<AieTileStatus> tiles : List.of(m_device.getTiles(), m_device.getMemTiles())) {
         for (AieTileStatus tile : tiles) {
            for (String name : tile.getMemoryErrors().keySet()) {
               found.add(categoryOf(MemoryErrorCategory.class, name, MemoryErrorCategory.OTHER));
            }
         }
      }
      return found;
   }

   /**
    * @return the tile's core events of that category joined by ", ", or "" when none
    */
   public String getCoreEventsForCategory(AieArrayTile tile, CoreErrorCategory categ) {
      AieTileStatus status = getTileStatus(tile);
      return status != null ? joinEvents(status.getCoreErrors(), categ, CoreErrorCategory.OTHER) : "";
   }

   /**
    * @param tile an array tile or a memory tile
    * @return the tile's memory events of that category joined by ", ", or "" when none
    */
   public String getMemoryEventsForCategory(AieCoordInfo tile, MemoryErrorCategory categ) {
      AieTileStatus status = getTileStatus(tile);
      return status != null ? joinEvents(status.getMemoryErrors(), categ, MemoryErrorCategory.OTHER) : "";
   }

   /**
    * @return the file's entry for the tile, looked up among the memory tiles for a memory tile,
    *         or null when the file does not list it
    */
   AieTileStatus getTileStatus(AieCoordInfo tile) {
      for (AieTileStatus status : tile.isMemTile() ? m_device.getMemTiles() : m_device.getTiles()) {
         if (status.getColumn() == tile.getCol() && status.getRow() == tile.getRow()) {
            return status;
         }
      }
      return null;
   }

   private static <E extends Enum<E>> String joinEvents(Map<String, List<String>> errors, E categ, E other) {
      ArrayList<String> events = new ArrayList<>();
      for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
         if (categoryOf(categ.getDeclaringClass(), entry.getKey(), other) == categ) {
            events.addAll(entry.getValue());
         }
      }
      return String.join(", ", events);
   }

   private static <E extends Enum<E>> E categoryOf(Class<E> type, String name, E other) {
      for (E categ : type.getEnumConstants()) {
         if (categ.name().equals(name)) {
            return categ;
         }
      }
      return other;
   }
}
