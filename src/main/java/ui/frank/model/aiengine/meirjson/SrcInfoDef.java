/*
 * Jackson binding for a source location with a file and a line, both null when missing. Unknown
 * keys are ignored.
 */
package ui.frank.model.aiengine.meirjson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where in the source a constraint was written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SrcInfoDef {
    @JsonProperty("file")
    private String m_file;
    /**
     * Boxed so that a missing line stays null instead of becoming 0.
     */
    @JsonProperty("line")
    private Integer m_line;

    public String getFile(){return m_file;}
    public Integer getLine(){return m_line;}
}
