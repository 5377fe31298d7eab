package ui.data;

/**
 * Type of a selectable object: its display label and icon.
 */
public interface SelectableType {
   String getName();

   Object getIcon();
}
