/*
 * Jackson binding for one buffer entry of a port constraint, ignoring unknown keys, with the same
 * four placement values that AieMemoryBuffer carries.
 */
package ui.frank.model.aiengine.meirjson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Buffer placement named by a port constraint. A null field matches any buffer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataBufferInfo {
    /**
     * The fields are boxed so that a missing key stays null instead of becoming 0.
     */
    @JsonProperty("bankId")
    private Integer m_bankId;
    @JsonProperty("offset")
    private Integer m_offset;
    @JsonProperty("row")
    private Integer m_row;
    @JsonProperty("column")
    private Integer m_column;

    public Integer getBankId(){return m_bankId;}
    public Integer getOffset(){return m_offset;}
    public Integer getRow(){return m_row;}
    public Integer getColumn(){return m_column;}
}
