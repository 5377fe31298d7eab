package ui.frank.model.aiengine.meirjson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Definition of one block port; none of its properties is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MEBlockPort {
}
