package ui.frank.model.aiengine.aiestatusjson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The AI Engine metadata of a device; only its presence is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AieMetadata {
}
