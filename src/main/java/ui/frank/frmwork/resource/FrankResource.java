/*
 * Declares one public static final HResource constant per selectable-type key, each created once
 * when the class is initialized, with the exact text of its own field name as the constructor
 * argument. The class holds no other state and has no methods, so callers reach a resource only
 * through these shared final fields. Every entry keeps its string identical to its field name, so
 * a field renamed without its string would break that pairing.
 */
package ui.frank.frmwork.resource;

import ui.frmwork.resource.HResource;

/**
 * Resources of the selectable types, each keyed by its own name.
 */
public class FrankResource {
   /**
    * The entries run in alphabetical order of name. The nine with the AI_ENGINE_ part come first
    * because AI_ sorts before AR.
    */
   public static final HResource FrankSelectableType_AI_ENGINE_AREA_CONSTRAINT = new HResource("FrankSelectableType_AI_ENGINE_AREA_CONSTRAINT");
   public static final HResource FrankSelectableType_AI_ENGINE_ISOMORPHIC_CONSTRAINT = new HResource("FrankSelectableType_AI_ENGINE_ISOMORPHIC_CONSTRAINT");
   public static final HResource FrankSelectableType_AI_ENGINE_MEMORY_BANK = new HResource("FrankSelectableType_AI_ENGINE_MEMORY_BANK");
   public static final HResource FrankSelectableType_AI_ENGINE_NODE_CONSTRAINT = new HResource("FrankSelectableType_AI_ENGINE_NODE_CONSTRAINT");
   public static final HResource FrankSelectableType_AI_ENGINE_PERFORMANCE_METRICS_BAR = new HResource("FrankSelectableType_AI_ENGINE_PERFORMANCE_METRICS_BAR");
   public static final HResource FrankSelectableType_AI_ENGINE_PORT_CONSTRAINT = new HResource("FrankSelectableType_AI_ENGINE_PORT_CONSTRAINT");
   public static final HResource FrankSelectableType_AI_ENGINE_PROFILE_INSTANCE = new HResource("FrankSelectableType_AI_ENGINE_PROFILE_INSTANCE");
   public static final HResource FrankSelectableType_AI_ENGINE_SITE_CONNECTION = new HResource("FrankSelectableType_AI_ENGINE_SITE_CONNECTION");
   public static final HResource FrankSelectableType_AI_ENGINE_SWITCH = new HResource("FrankSelectableType_AI_ENGINE_SWITCH");
   /**
    * From here on the names have no AI_ENGINE_ part, and ARGUMENT starts the rest of the
    * alphabetical run.
    */
   public static final HResource FrankSelectableType_ARGUMENT = new HResource("FrankSelectableType_ARGUMENT");
   public static final HResource FrankSelectableType_BOARD_PART = new HResource("FrankSelectableType_BOARD_PART");
   public static final HResource FrankSelectableType_BUFFER = new HResource("FrankSelectableType_BUFFER");
   public static final HResource FrankSelectableType_CLOCK = new HResource("FrankSelectableType_CLOCK");
   public static final HResource FrankSelectableType_COMPUTE_UNIT = new HResource("FrankSelectableType_COMPUTE_UNIT");
   /**
    * CORE_TILE, CTRL_TILE and DMA_TILE are separate constants, as are SHIM_TILE and TILE further
    * down. Each string differs, so no two constants share a key.
    */
   public static final HResource FrankSelectableType_CORE_TILE = new HResource("FrankSelectableType_CORE_TILE");
   public static final HResource FrankSelectableType_CTRL_TILE = new HResource("FrankSelectableType_CTRL_TILE");
   public static final HResource FrankSelectableType_DEVICE = new HResource("FrankSelectableType_DEVICE");
   public static final HResource FrankSelectableType_DMA_TILE = new HResource("FrankSelectableType_DMA_TILE");
   public static final HResource FrankSelectableType_DYNAMIC_REGION = new HResource("FrankSelectableType_DYNAMIC_REGION");
   public static final HResource FrankSelectableType_GRAPH_INSTANCE = new HResource("FrankSelectableType_GRAPH_INSTANCE");
   /**
    * HLS_LOOP comes before HLS_LOOP_GROUP because a prefix sorts before its longer form.
    */
   public static final HResource FrankSelectableType_HLS_LOOP = new HResource("FrankSelectableType_HLS_LOOP");
   public static final HResource FrankSelectableType_HLS_LOOP_GROUP = new HResource("FrankSelectableType_HLS_LOOP_GROUP");
   public static final HResource FrankSelectableType_HLS_MODULE = new HResource("FrankSelectableType_HLS_MODULE");
   public static final HResource FrankSelectableType_HOST = new HResource("FrankSelectableType_HOST");
   public static final HResource FrankSelectableType_KERNEL = new HResource("FrankSelectableType_KERNEL");
   public static final HResource FrankSelectableType_MEMORY = new HResource("FrankSelectableType_MEMORY");
   public static final HResource FrankSelectableType_NET = new HResource("FrankSelectableType_NET");
   public static final HResource FrankSelectableType_PARTITION = new HResource("FrankSelectableType_PARTITION");
   /**
    * PORT here and AI_ENGINE_PORT_CONSTRAINT above are different keys despite the shared word.
    */
   public static final HResource FrankSelectableType_PORT = new HResource("FrankSelectableType_PORT");
   /**
    * SHIM and SHIM_TILE are distinct constants with distinct keys.
    */
   public static final HResource FrankSelectableType_SHIM = new HResource("FrankSelectableType_SHIM");
   public static final HResource FrankSelectableType_SHIM_TILE = new HResource("FrankSelectableType_SHIM_TILE");
   public static final HResource FrankSelectableType_SLR = new HResource("FrankSelectableType_SLR");
   public static final HResource FrankSelectableType_STATIC_REGION = new HResource("FrankSelectableType_STATIC_REGION");
   public static final HResource FrankSelectableType_SUBGRAPH = new HResource("FrankSelectableType_SUBGRAPH");
   /**
    * TILE closes the list. Any key added after it must still match its field name exactly.
    */
   public static final HResource FrankSelectableType_TILE = new HResource("FrankSelectableType_TILE");
}
