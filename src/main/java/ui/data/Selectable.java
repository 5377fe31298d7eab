package ui.data;

/**
 * Object that can be selected and described in the views and reports.
 */
public interface Selectable {
   SelectableType getObjectType();

   String getTypeName();

   String getInfo(boolean html);

   String getName();
}
