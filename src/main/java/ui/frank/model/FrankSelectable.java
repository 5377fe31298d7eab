package ui.frank.model;

import ui.data.Selectable;

/**
 * Selectable object of the model, whose displayed name may depend on where it is shown.
 */
public interface FrankSelectable extends Selectable {
   String getSelectableName(Object contextObj);
}
