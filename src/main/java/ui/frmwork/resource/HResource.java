package ui.frmwork.resource;

/**
 * A resource, known by its key.
 */
public class HResource {
   private final String m_key;

   public HResource(String key) {
      m_key = key;
   }
}
