/*
 * Holds the static catalog a profile summary report is built from: report sections arranged into
 * groups, the table kinds each section shows, the column headers and tooltips of every table,
 * chart captions, and the AI Engine counter columns and charts. A caller typically resolves a
 * SectionType by name or from a rule key, asks it for its TableTypes, and then asks each TableType
 * for its ColumnInfo list to get headers, tooltips and labels. AI Engine counters follow a
 * separate path: an AieChartType finds its AieCounterSummaryColumn through the shared AieMetric
 * and direction, and that column turns its !UNITS! placeholder into units, counts or percentages.
 * The AieCounterSummaryColumn constants also carry mutable settings that every user of a constant
 * shares.
 */
package ui.frank.report.run.profilesummary;

import static ui.data.vitis.protobuf.VitisObject.AieMetric.*;
import static ui.data.vitis.protobuf.VitisObject.AieProfileMetricSet.METRIC_SET_UNKNOWN;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.WordUtils;

import ui.data.vitis.protobuf.VitisObject.AieMetric;
import ui.data.vitis.protobuf.VitisObject.AieProfileMetricSet;
import ui.data.vitis.protobuf.VitisUnit.VitisDirection;
import ui.utils.StringsHelper;

/**
 * Serves only as a namespace: every field, method and nested type is static, so no instance state
 * exists and nothing needs constructing.
 */
public class ProfileInfo {
  /**
   * Direction placeholder inside column text, swapped for "read" or "write" by fixDirection. It
   * cannot occur inside DIR_GERUND, because after "DIR" it has '!' where DIR_GERUND has '_', so
   * the two replacements never interfere with each other.
   */
  public static final String DIR = "!DIR!";
  /**
   * Capitalised gerund placeholder, replaced by "Reading" or "Writing" in fixDirection; for
   * example "!DIR_GERUND! Rate" becomes "Reading Rate".
   */
  public static final String DIR_GERUND = "!DIR_GERUND!";
  public static final String ESTIMATED_DEVICE_TIMES = " (includes\u00A0estimated\u00A0device\u00A0times)";

  /**
   * Rule keys that isRuntimeRule recognises. Their strings equal the APPLICATION_RUNTIME and
   * KERNEL_RUNTIME cases in getSectionForRuleSpecKey, which map them to SUMMARY and KERNEL_EXEC,
   * so a change of spelling has to be made in both places.
   */
  public static final String APP_RUNTIME_RULEKEY = "APPLICATION_RUNTIME";
  public static final String KERNEL_RUNTIME_RULEKEY = "KERNEL_RUNTIME";

  /**
   * Report sections and the groups that contain them. Leaf constants map to tables through
   * getTableTypes; constants whose identifier ends in GROUP are groups, which own no tables and
   * may list children. A child must be declared above its group, because the group's array is
   * built from the child constants while the enum is being initialised.
   */
  public enum SectionType {
    SETTINGS("Settings"),
    SUMMARY("Summary"),
    KERNEL_EXEC("Kernel Execution"),
    TOP_KERNEL_EXEC("Top Kernel Execution"),
    CU_UTIL("Compute Unit Utilization"),
    /**
     * The first string is the lookup name matched by getSectionType, the second the display text:
     * for CU_STALL_EXEC a lookup uses "Compute Unit Stalls" while getDisplayName gives "Compute
     * Units: Running Time and Stalls".
     */
    CU_STALL_EXEC("Compute Unit Stalls", "Compute Units: Running Time and Stalls"),
    /**
     * A group's name doubles as its display name; KERNELS_AND_CUS_GROUP shows "Kernels & Compute
     * Units" and keeps its four children in the order written here, which getChildSections returns
     * unchanged.
     */
    KERNELS_AND_CUS_GROUP("Kernels & Compute Units",
        new SectionType[]{KERNEL_EXEC, TOP_KERNEL_EXEC, CU_UTIL, CU_STALL_EXEC}),

    KERNEL_DATA_TRANSFER("Kernel Transfer", "Data Transfer: Kernels from/to Global Memory"),
    TOP_KERNEL_TRANSFER("Top Kernel Transfer", "Top Data Transfer: Kernels from/to Global Memory"),
    STREAM_DATA_TRANSFER("Streams", "Data Transfer: Streams"),
    KERNEL_DATA_TRANSFERS_GROUP("Kernel Data Transfers", new SectionType[]{KERNEL_DATA_TRANSFER, TOP_KERNEL_TRANSFER, STREAM_DATA_TRANSFER}),
    HOST_DATA_TRANSFER("Host Transfer", "Data Transfer: Host from/to Global Memory"),
    TOP_MEMORY_WRITES("Top Memory Writes", "Top Memory Writes: Host to Global Memory"),
    TOP_MEMORY_READS("Top Memory Reads", "Top Memory Reads: Host from Global Memory"),
    /**
     * One-string constructor, so lookup and display names are both "Host Transfers Details";
     * getTableTypes gives it the HOST_TRANSFERS_PER_MEMORY table.
     */
    HOST_TRANSFER_DETAILS("Host Transfers Details"),
    HOST_DATA_TRANSFERS_GROUP("Host Data Transfers",
        new SectionType[]{HOST_DATA_TRANSFER, TOP_MEMORY_WRITES, TOP_MEMORY_READS, HOST_TRANSFER_DETAILS}),
    DMA_TRANSFER("DMA Transfer", "Data Transfer: DMA"),
    DMA_BYPASS_TRANSFER("DMA Bypass Transfer", "Data Transfer: DMA Bypass"),
    MEMORY2MEMORY_TRANSFER("Memory to Memory Transfer", "Data Transfer: Global Memory to Global Memory"),
    SHELL_DATA_TRANSFERS_GROUP("Shell Data Transfers",
        new SectionType[]{DMA_TRANSFER, DMA_BYPASS_TRANSFER, MEMORY2MEMORY_TRANSFER}),
    CU_STALLS_EMU("CU Runtime & Stalls"),
    FUNCTION_STALLS_EMU("Function Stalls", "Functions: Running Time and Stalls"),
    CU_TRANSFER_EMU("CU Port Data Transfers", "Compute Units: Port Data Transfer"),
    FUNCTION_TRANSFER_EMU("Function Port Data Transfers"),
    KERNEL_INTERNALS_GROUP("Kernel Internals",
        new SectionType[]{CU_STALLS_EMU, FUNCTION_STALLS_EMU, CU_TRANSFER_EMU, FUNCTION_TRANSFER_EMU}),

    /**
     * The only child of API_CALLS_GROUP; the rule key HOST_MIGRATE_MEM is routed here by
     * getSectionForRuleSpecKey.
     */
    OPENCL_API_CALLS("OpenCL API Calls", "API Calls: OpenCL API Calls"),
    API_CALLS_GROUP("API Calls", new SectionType[]{OPENCL_API_CALLS}),

    /**
     * HOST_ITERATIONS and CU_PIPELINE_USAGE each map to a table but belong to no group, so
     * getParentSection gives NONE for them.
     */
    HOST_ITERATIONS("Host Iterations"),
    CU_PIPELINE_USAGE("Compute Unit Pipeline Usage"),
    /**
     * The four AI Engine counter sections return no TableTypes, since their tables use
     * AieCounterSummaryColumn, which TableType.getColumns does not cover. Rule keys starting with
     * AIE map to two of them through getSectionForRuleSpecKey.
     */
    AIE_COUNTERS_ENGINE_MEMORY("AI Engine & Memory"),
    AIE_COUNTERS_INTERFACE_CHANNELS("Interface Channels"),
    AIE_COUNTERS_MEMORY_CHANNELS("Memory Channels"),
    AIE_COUNTERS_LATENCY("Latency"),
    AIE_COUNTERS_GROUP("AI Engine Counters", new SectionType[]{
        AIE_COUNTERS_ENGINE_MEMORY, AIE_COUNTERS_INTERFACE_CHANNELS, AIE_COUNTERS_MEMORY_CHANNELS, AIE_COUNTERS_LATENCY}),
    /**
     * Read and write NoC sections map to distinct table types, NOC_COUNTER_READ and
     * NOC_COUNTER_WRITE, which share one column set.
     */
    NOC_COUNTERS_READ("NoC Counters Read"),
    NOC_COUNTERS_WRITE("NoC Counters Write"),
    NOC_COUNTERS_GROUP("NoC Counters", new SectionType[]{NOC_COUNTERS_READ, NOC_COUNTERS_WRITE}),
    DPU_SUMMARY("DPU Summary"),

    /**
     * Neither a group nor listed in one; getTableTypes maps it to the USER_EVENTS table, the same
     * table USER_EVENTS_AND_RANGES shows first.
     */
    VITIS_AI("Vitis AI Performance"),

    /**
     * USER_EVENTS and USER_RANGES are listed as children of USER_EVENTS_AND_RANGES, yet they map
     * to no tables and getParentSection returns NONE for them. Their tables are reached through
     * USER_EVENTS_AND_RANGES, whose identifier lacks the GROUP suffix and which therefore counts
     * as a leaf.
     */
    USER_EVENTS("User and Internal Events"),
    USER_RANGES("User Ranges"),
    USER_EVENTS_AND_RANGES("User and Internal Events & Ranges", new SectionType[]{USER_EVENTS, USER_RANGES}),


    MEMORY_DMA("DMA", "Memory Profiling : DMA"),
    MEMORY_MULTI_CHANNEL("Multi Channel", "Memory Profiling : Multi Channel"),
    MEMORY_SINGLE_CHANNEL("Single Channel", "Memory Profiling : Single Channel"),
    /**
     * Counts as a group through its identifier suffix but is built with the one-string
     * constructor, so its child list is empty. The three memory profiling sections above reach it
     * only through getParentSection, and none of them maps to a table.
     */
    MEMORY_PROFILING_GROUP("Memory Profiling"),

    /**
     * DEVICE_MEASUREMENTS and its group share the name "Device Measurements", so getSectionType
     * returns the leaf, which is declared first. getParentSection gives NONE for the leaf and
     * getTableTypes gives it no tables.
     */
    DEVICE_MEASUREMENTS("Device Measurements"),
    DEVICE_MEASUREMENTS_GROUP("Device Measurements", new SectionType[]{DEVICE_MEASUREMENTS}),

    /**
     * Both generic constants have an empty name, so getSectionType("") returns GENERIC, the
     * earlier one. GENERIC_GROUP is a group by suffix, with no children and no tables.
     */
    GENERIC(""),
    GENERIC_GROUP(""),

    /**
     * Fallback returned by getSectionType, getParentSection and getSectionForRuleSpecKey when
     * nothing matches; its lookup name is "none", so getSectionType("none") also yields it.
     */
    NONE("none");

    /**
     * Lookup key compared by getSectionType. It is not unique across constants, so the declaration
     * order decides which constant a duplicated name resolves to.
     */
    private String m_name;
    private String m_displayName;
    /**
     * Defaults to the shared immutable empty list; only the child-array constructor replaces it,
     * with a fixed-size list backed by that array, which getChildSections hands out as is.
     */
    private List<SectionType> m_childSections = Collections.emptyList();

    /**
     * Uses the one string for both lookup and display.
     */
    private SectionType(String name) {
      this(name, name);
    }

    private SectionType(String name, String displayName) {
      m_name = name;
      m_displayName = displayName;
    }

    /**
     * Builds a group: name and display name are equal, and the list keeps the children in the
     * order of the array.
     */
    private SectionType(String name, SectionType[] childSections) {
      this(name, name);
      m_childSections = Arrays.asList(childSections);
    }

    public String getName() {
      return m_name;
    }

    /**
     * Returns the constant's identifier, for example "CU_STALL_EXEC", which does not change when
     * the visible names change; getName returns "Compute Unit Stalls" for the same constant.
     */
    public String getKey() {
      return name();
    }

    public String getDisplayName() {
      return m_displayName;
    }

    /**
     * Scans the constants in declaration order and returns the first whose lookup name equals the
     * argument exactly (case sensitive), else NONE. A null argument matches nothing and gives
     * NONE, since equals(null) is false. Example: "Streams" gives STREAM_DATA_TRANSFER, but its
     * display name "Data Transfer: Streams" gives NONE because only lookup names are compared.
     */
    public static SectionType getSectionType(String name) {
      for (SectionType sectionType : values()) {
        if (sectionType.m_name.equals(name)) {
          return sectionType;
        }
      }
      return NONE;
    }

    public List<SectionType> getChildSections() {
      return m_childSections;
    }

    /**
     * Decided by the identifier's suffix, not by having children: GENERIC_GROUP and
     * MEMORY_PROFILING_GROUP are groups with empty child lists, while USER_EVENTS_AND_RANGES has
     * children but is not a group. Renaming a constant therefore changes how it is treated here
     * and in getTableTypes.
     */
    public boolean isGroup() {
      return name().endsWith("GROUP");
    }

    /**
     * Enum constants are singletons, so equals here is an identity test.
     */
    public boolean isSettings() {
      return equals(SETTINGS);
    }

    /**
     * True only for the leaf DEVICE_MEASUREMENTS, not for DEVICE_MEASUREMENTS_GROUP.
     */
    public boolean isDeviceMeasurement() {
      return equals(DEVICE_MEASUREMENTS);
    }

    /**
     * Hard-coded inverse of the child arrays, so a new child has to be added to its group's array
     * and to this switch. Every constant not listed falls through to NONE, including the groups
     * themselves, USER_EVENTS, USER_RANGES, DEVICE_MEASUREMENTS and top-level sections such as
     * SUMMARY. Unlike the arrays, it also maps the three memory profiling sections to
     * MEMORY_PROFILING_GROUP.
     */
    public SectionType getParentSection() {
      switch (this) {
        case KERNEL_EXEC:
        case TOP_KERNEL_EXEC:
        case CU_UTIL:
        case CU_STALL_EXEC:
          return KERNELS_AND_CUS_GROUP;
        case HOST_DATA_TRANSFER:
        case TOP_MEMORY_READS:
        case TOP_MEMORY_WRITES:
        case HOST_TRANSFER_DETAILS:
          return HOST_DATA_TRANSFERS_GROUP;
        case KERNEL_DATA_TRANSFER:
        case TOP_KERNEL_TRANSFER:
        case STREAM_DATA_TRANSFER:
          return KERNEL_DATA_TRANSFERS_GROUP;
        case DMA_TRANSFER:
        case DMA_BYPASS_TRANSFER:
        case MEMORY2MEMORY_TRANSFER:
          return SHELL_DATA_TRANSFERS_GROUP;
        case CU_TRANSFER_EMU:
        case FUNCTION_TRANSFER_EMU:
        case CU_STALLS_EMU:
        case FUNCTION_STALLS_EMU:
          return KERNEL_INTERNALS_GROUP;
        case NOC_COUNTERS_READ:
        case NOC_COUNTERS_WRITE:
          return NOC_COUNTERS_GROUP;
        case AIE_COUNTERS_ENGINE_MEMORY:
        case AIE_COUNTERS_INTERFACE_CHANNELS:
        case AIE_COUNTERS_MEMORY_CHANNELS:
        case AIE_COUNTERS_LATENCY:
          return AIE_COUNTERS_GROUP;
        case MEMORY_DMA:
        case MEMORY_MULTI_CHANNEL:
        case MEMORY_SINGLE_CHANNEL:
          return MEMORY_PROFILING_GROUP;
        case OPENCL_API_CALLS:
          return API_CALLS_GROUP;
      }
      return NONE;
    }

    /**
     * Gives a fixed-size list built on each call, or the shared empty list. Groups are rejected
     * first, so a group never reports tables. Every leaf missing from the switch, such as
     * SETTINGS, SUMMARY, the memory profiling sections or the AI Engine counter sections, gets an
     * empty list.
     */
    public List<TableType> getTableTypes() {
      if (isGroup()) {
        return Collections.emptyList();
      }

      switch (this) {
        case KERNEL_EXEC:
          return Arrays.asList(TableType.KERNEL_EXEC);
        case TOP_KERNEL_EXEC:
          return Arrays.asList(TableType.TOP_KERNEL_EXEC);
        case CU_UTIL:
          return Arrays.asList(TableType.CU_UTIL);
        case CU_STALL_EXEC:
          return Arrays.asList(TableType.STALL_EXEC);
        case HOST_DATA_TRANSFER:
          return Arrays.asList(TableType.HOST_TRANSFER);
        case TOP_MEMORY_READS:
          return Arrays.asList(TableType.TOP_HOST_TRANSFER_READ);
        case TOP_MEMORY_WRITES:
          return Arrays.asList(TableType.TOP_HOST_TRANSFER_WRITE);
        case HOST_TRANSFER_DETAILS:
          return Arrays.asList(TableType.HOST_TRANSFERS_PER_MEMORY);
        case KERNEL_DATA_TRANSFER:
          return Arrays.asList(TableType.KERNEL_TRANSFER);
        case TOP_KERNEL_TRANSFER:
          return Arrays.asList(TableType.TOP_KERNEL_TRANSFER);
        case STREAM_DATA_TRANSFER:
          return Arrays.asList(TableType.STREAM_TRANSFER);
        // All three shell transfer sections share one table type, so they differ only by their
        // place under SHELL_DATA_TRANSFERS_GROUP.
        case DMA_TRANSFER:
        case DMA_BYPASS_TRANSFER:
        case MEMORY2MEMORY_TRANSFER:
          return Arrays.asList(TableType.SHELL_TRANSFER);
        case CU_TRANSFER_EMU:
          return Arrays.asList(TableType.CU_PORT_TRANSFER);
        case FUNCTION_TRANSFER_EMU:
          return Arrays.asList(TableType.FUNCTION_TRANSFER);
        case CU_STALLS_EMU:
          return Arrays.asList(TableType.CU_STALLS);
        case FUNCTION_STALLS_EMU:
          return Arrays.asList(TableType.FUNCTION_STALLS);
        case NOC_COUNTERS_READ:
          return Arrays.asList(TableType.NOC_COUNTER_READ);
        case NOC_COUNTERS_WRITE:
          return Arrays.asList(TableType.NOC_COUNTER_WRITE);
        case OPENCL_API_CALLS:
          return Arrays.asList(TableType.API_CALLS);
        case HOST_ITERATIONS:
          return Arrays.asList(TableType.HOST_ITERATIONS);
        case CU_PIPELINE_USAGE:
          return Arrays.asList(TableType.CU_PIPELINE_USAGE);

        case DPU_SUMMARY:
          return Arrays.asList(TableType.DPU_SUMMARY);
        case VITIS_AI:
          return Arrays.asList(TableType.USER_EVENTS);
        // The only section with two tables; callers reach them through getTableType(section, 0)
        // and getTableType(section, 1).
        case USER_EVENTS_AND_RANGES:
          TableType[] tableTypes = new TableType[]{TableType.USER_EVENTS, TableType.USER_RANGES};
          return Arrays.asList(tableTypes);
      }

      return Collections.emptyList();
    }
  }

  /**
   * Shorthand for the first table of a section, or TableType.NONE when the section has none, for
   * example any group or SUMMARY.
   */
  public static TableType getTableType(SectionType sectionType) {
    return getTableType(sectionType, 0);
  }

  /**
   * Returns NONE rather than throwing when the index is past the end: USER_EVENTS_AND_RANGES gives
   * USER_EVENTS for 0, USER_RANGES for 1 and NONE for 2. A negative index passes the size check
   * and makes List.get throw IndexOutOfBoundsException. getTableTypes runs twice, building two
   * lists.
   */
  public static TableType getTableType(SectionType sectionType, int index) {
    if (sectionType.getTableTypes().size() <= index) {
      return TableType.NONE;
    }
    return sectionType.getTableTypes().get(index);
  }

  /**
   * Replaces both placeholders, one after the other; with isRead=false, "Transfer rate of !DIR!s"
   * becomes "Transfer rate of writes" and "!DIR_GERUND! Rate" becomes "Writing Rate". Text without
   * placeholders comes back unchanged, and a null string throws NullPointerException.
   */
  public static String fixDirection(boolean isRead, String string) {
    return string
        .replace(DIR, isRead ? "read" : "write")
        .replace(DIR_GERUND, isRead ? "Reading" : "Writing");
  }

  /**
   * Maps a rule key to the section where its findings appear. Exact keys are matched first; the
   * default branch then tests prefixes, and AIE_INTERFACE must be tested before plain AIE because
   * every such key also starts with AIE. A key starting "AIE_INTERFACE" lands in
   * AIE_COUNTERS_INTERFACE_CHANNELS, any other "AIE" key in AIE_COUNTERS_ENGINE_MEMORY, and
   * anything else in NONE. A null key throws NullPointerException from the string switch.
   */
  public static SectionType getSectionForRuleSpecKey(String key) {
    switch (key) {
      case "HOST_READ_TRANSFER_SIZE":
      case "HOST_WRITE_TRANSFER_SIZE":
      case "HOST_READ_TRANSFER_UTIL":
      case "HOST_WRITE_TRANSFER_UTIL":
        return SectionType.HOST_DATA_TRANSFER;
      case "KERNEL_READ_TRANSFER_SIZE":
      case "KERNEL_WRITE_TRANSFER_SIZE":
      case "KERNEL_READ_TRANSFER_UTIL":
      case "KERNEL_WRITE_TRANSFER_UTIL":
      // The memory utilisation keys are grouped with the kernel transfer section, not with any
      // memory profiling section.
      case "MEMORY_READ_TRANSFER_UTIL":
      case "MEMORY_WRITE_TRANSFER_UTIL":
        return SectionType.KERNEL_DATA_TRANSFER;
      case "CU_UTIL":
      case "UNUSED_CUS":
      case "OVERUSED_CUS":
      case "DATAFLOW_ACCELERATION":
      case "KERNEL_PARALLEL_EXECUTION":
      case "KERNEL_COUNT":
        return SectionType.CU_UTIL;
      case "KERNEL_STREAM_STALL":
      case "KERNEL_STREAM_STARVE":
      case "KERNEL_STREAM_TRANSFER_RATE":
        return SectionType.STREAM_DATA_TRANSFER;
      case "KERNEL_STALL":
        return SectionType.CU_STALL_EXEC;
      case "HOST_MIGRATE_MEM":
        return SectionType.OPENCL_API_CALLS;
      case "NOC_READ_LATENCY":
      case "NOC_READ_TRANSFER_RATE":
      case "NOC_READ_TRANSFER_RATE_QOS_MAX":
        return SectionType.NOC_COUNTERS_READ;
      case "NOC_WRITE_LATENCY":
      case "NOC_WRITE_TRANSFER_RATE":
      case "NOC_WRITE_TRANSFER_RATE_QOS_MAX":
        return SectionType.NOC_COUNTERS_WRITE;
      case "KERNEL_RUNTIME":
        return SectionType.KERNEL_EXEC;
      case "APPLICATION_RUNTIME":
        return SectionType.SUMMARY;
      default:
        if (key.startsWith("AIE_INTERFACE")) {
          return SectionType.AIE_COUNTERS_INTERFACE_CHANNELS;

        } else if (key.startsWith("AIE")) {
          return SectionType.AIE_COUNTERS_ENGINE_MEMORY;

        } else {
          return SectionType.NONE;
        }
    }
  }

  /**
   * Fixed chart captions: title, x-axis label and unit suffix for each chart. Unlike the column
   * titles, they hold no HTML markup, and the fields are final.
   */
  public enum ChartType {
    API_CALLS("API call total time as percentage of total time for all API calls", "Time (%)", "%"),
    CU_STALL_EXEC("Compute units: percentage of running time stalled", "Time (%)", "%"),
    CU_UTIL("CU total time as percentage of device execution time", "Time (%)", "%"),
    DEVICE_EXEC("Device execution time", "Time (ms)", "ms"),
    DEVICE_POWER("Average device power", "Power (W)", "W"),
    KERNEL_EXEC("Kernel total time", "Time (ms)", "ms"),
    /**
     * The title holds a %s placeholder that must be filled, for example with String.format and a
     * device name, before it is shown; none of the other titles has a placeholder.
     */
    STREAM_TRANSFER("CU streams for device %s: percentage of time active, stalled or starved", "Time (%)", "%");

    private final String title;
    private final String xAxisLabel;
    private final String units;

    ChartType(String title, String xAxisLabel, String units) {
      this.title = title;
      this.xAxisLabel = xAxisLabel;
      this.units = units;
    }

    public String getTitle() {
      return title;
    }

    public String getXAxisLabel() {
      return xAxisLabel;
    }

    public String getUnits() {
      return units;
    }

  }

  /**
   * Table kinds a section can show; getColumns ties each kind to its column enum.
   */
  public enum TableType {
    API_CALLS,
    CU_PORT_TRANSFER,
    CU_STALLS,
    CU_UTIL,
    FUNCTION_STALLS,
    FUNCTION_TRANSFER,
    HOST_TRANSFER,
    KERNEL_EXEC,
    KERNEL_TRANSFER,
    SHELL_TRANSFER,
    STALL_EXEC,
    STREAM_TRANSFER,
    TOP_HOST_TRANSFER_READ,
    TOP_HOST_TRANSFER_WRITE,
    TOP_KERNEL_EXEC,
    TOP_KERNEL_TRANSFER,
    NOC_COUNTER_READ,
    NOC_COUNTER_WRITE,
    AIE_COUNTER,
    DPU_SUMMARY,
    USER_EVENTS,
    USER_RANGES,
    HOST_ITERATIONS,
    CU_PIPELINE_USAGE,
    HOST_TRANSFERS_PER_MEMORY,
    GENERIC,

    NONE;

    /**
     * Returns the column constants in declaration order, the same order that the column enum's
     * columnOf(int) indexes. NOC_COUNTER_READ and NOC_COUNTER_WRITE share one column set.
     * AIE_COUNTER, GENERIC and NONE fall through to an empty list, because AieCounterSummaryColumn
     * does not implement ColumnInfo.
     */
    public List<ColumnInfo> getColumns() {
      switch (this) {
        case API_CALLS:
          return Arrays.asList(ApiCallsColumn.values());
        case CU_PORT_TRANSFER:
          return Arrays.asList(CUPortTransferColumn.values());
        case CU_STALLS:
          return Arrays.asList(CUStallsColumn.values());
        case CU_UTIL:
          return Arrays.asList(CUUtilColumn.values());
        case FUNCTION_STALLS:
          return Arrays.asList(FunctionStallsColumn.values());
        case FUNCTION_TRANSFER:
          return Arrays.asList(FunctionTransferColumn.values());
        case HOST_TRANSFER:
          return Arrays.asList(HostTransferColumn.values());
        case KERNEL_EXEC:
          return Arrays.asList(KernelExecColumn.values());
        case KERNEL_TRANSFER:
          return Arrays.asList(KernelTransferColumn.values());
        case SHELL_TRANSFER:
          return Arrays.asList(ShellTransferColumn.values());
        case STALL_EXEC:
          return Arrays.asList(StallExecColumn.values());
        case STREAM_TRANSFER:
          return Arrays.asList(StreamTransferColumn.values());
        case TOP_HOST_TRANSFER_READ:
          return Arrays.asList(TopHostReadTransferColumn.values());
        case TOP_HOST_TRANSFER_WRITE:
          return Arrays.asList(TopHostWriteTransferColumn.values());
        case TOP_KERNEL_EXEC:
          return Arrays.asList(TopKernelExecColumn.values());
        case TOP_KERNEL_TRANSFER:
          return Arrays.asList(TopKernelTransferColumn.values());
        case NOC_COUNTER_READ:
          return Arrays.asList(NocCounterSummaryColumn.values());
        case NOC_COUNTER_WRITE:
          return Arrays.asList(NocCounterSummaryColumn.values());
        case DPU_SUMMARY:
          return Arrays.asList(DpuSummaryColumn.values());
        case USER_EVENTS:
          return Arrays.asList(UserEventsColumn.values());
        case USER_RANGES:
          return Arrays.asList(UserRangesColumn.values());
        case HOST_ITERATIONS:
          return Arrays.asList(HostIterationsColumn.values());
        case CU_PIPELINE_USAGE:
          return Arrays.asList(CUPipelineUsageColumn.values());
        case HOST_TRANSFERS_PER_MEMORY:
          return Arrays.asList(HostTransferDetailsColumn.values());
      }
      return Collections.emptyList();
    }

    /**
     * The identifier, for example "KERNEL_EXEC"; getTableID builds on the same name.
     */
    public String getKey() {
      return name();
    }
  }

  /**
   * Common view of the table column enums: each supplies getAllValues, getTitle and getTooltip,
   * and inherits getTitles, getKey and getLabel, which are derived from those three.
   */
  public interface ColumnInfo {

    /**
     * Titles of every column in the same enum as the receiver, in declaration order, whichever
     * constant it is called on; each call collects a new list.
     */
    public default List<String> getTitles() {
      return getAllValues().stream().map(r -> r.getTitle()).collect(Collectors.toList());
    }

    public List<ColumnInfo> getAllValues();

    public String getTitle();

    public String getTooltip();

    /**
     * Enum implementations return their constant name, for example "TOTAL_TIME_COL"; a non-enum
     * implementation gets an empty string.
     */
    public default String getKey() {
      return this instanceof Enum ? ((Enum<?>) this).name() : "";
    }

    /**
     * Turns the header into a label: "<html>Total<br>Time (ms)" is cut before " (", lower-cased,
     * stripped of tags and given a colon, so "total time:" is what StringsHelper.capitalize
     * receives.
     */
    public default String getLabel() {
      return labelize(getTitle());
    }
  }

  /**
   * Joins without a separator before TABLE, so KERNEL_EXEC yields "VITIS_KERNEL_EXECTABLE". The ID
   * changes if a TableType constant is renamed.
   */
  public static String getTableID(TableType tableType) {
    return "VITIS_" + tableType.name() + "TABLE";
  }

  /**
   * Headers and tooltips for the OpenCL API call table. Like the other column enums, it holds only
   * text and computes no values; titles starting with <html> use <br> to split the header over two
   * lines.
   */
  public enum ApiCallsColumn implements ColumnInfo {
    NAME_COL("API Name", "Name of OpenCL API"),
    NUM_CALLS_COL("Calls", "Number of calls to API"),
    TOTAL_TIME_COL("<html>Total<br>Time (ms)", "Total execution time (in ms)"),
    MIN_TIME_COL("<html>Min<br>Time (ms)", "Minimum execution time (in ms)"),
    AVG_TIME_COL("<html>Avg<br>Time (ms)", "Average execution time (in ms)"),
    MAX_TIME_COL("<html>Max<br>Time (ms)", "Maximum execution time (in ms)");

    private String m_title;
    private String m_tooltip;

    private ApiCallsColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Maps a zero-based index to its constant, for example 2 to TOTAL_TIME_COL. An index at or
     * past the column count throws IllegalArgumentException, while a negative one throws
     * ArrayIndexOutOfBoundsException from the array access. values() builds a fresh array on each
     * call, twice here.
     */
    public static ApiCallsColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Per-port outstanding write and read time and percentage for each compute unit. Reordering the
   * constants changes both the indexes columnOf accepts and the order getTitles returns.
   */
  public enum CUPortTransferColumn implements ColumnInfo {
    PORT_COL("Port", "Name of port"),
    COMPUTE_UNIT_COL("<html>Compute Unit", "Name of compute unit"),
    WRITE_TIME_COL("<html>Write<br>Time (us)", "Total time the port had an outstanding write (in usec"),
    WRITE_PERCENT_COL("<html>Outstanding<br>Write (%)", "Percent time the port had an outstanding write"),
    READ_TIME_COL("<html>Read<br>Time (us)", "Total time the port had an outstanding read (in usec"),
    READ_PERCENT_COL("<html>Outstanding<br>Read (%)", "Percent time the port had an outstanding read");

    private String m_title;
    private String m_tooltip;

    private CUPortTransferColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Six columns, so indexes 0 to 5 are valid; 4 gives READ_TIME_COL.
     */
    public static CUPortTransferColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Stall breakdown per compute unit, with the three stall columns given as percentages of running
   * time.
   */
  public enum CUStallsColumn implements ColumnInfo {
    COMPUTE_UNIT_COL("Compute Unit", "Name of compute unit"),
    RUN_TIME_COL("<html>Running<br>Time (us)", "Total time compute unit was running (in usec)"),
    KERNEL_DATAFLOW_STALLS_COL("<html>Intra-Kernel<br>Dataflow Stalls (%)",
        "Percent time the compute unit was stalling from intra-kernel streams"),
    EXTERNAL_MEM_STALLS_COL("<html>External Memory<br>Stalls (%)",
        "Percent time the compute unit was stalling from external memory accesses"),
    KERNEL_PIPE_STALLS_COL("<html>Inter-Kernel<br>Pipe Stalls (%)",
        "Percent time the compute unit was stalling from inter-kernel pipe accesses");

    private String m_title;
    private String m_tooltip;

    private CUStallsColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Five columns: 1 gives RUN_TIME_COL, and 5 or more throws.
     */
    public static CUStallsColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Fourteen columns, from the compute unit name to the clock frequency. The two utilisation
   * tooltips are full HTML documents closed with </html>; by their formula, a CU busy for 40 ms of
   * a 200 ms device run shows 100 * 40 / 200 = 20%.
   */
  public enum CUUtilColumn implements ColumnInfo {
    COMPUTE_UNIT_COL("Compute Unit", "Name of compute unit"),
    KERNEL_COL("Kernel", "Name of kernel"),
    DEVICE_COL("Device", "Name of device"),
    CALLS_COL("Calls", "Number of times compute unit was called"),
    DATAFLOW_EXE_COL("<html>Dataflow<br>Execution", "Is dataflow enabled on compute unit"),
    MAX_PARALLEL_COL("<html>Max Parallel<br>Executions", "Maximum parallel transactions on compute unit"),
    DATAFLOW_ACC_COL("<html>Dataflow<br>Acceleration", "Dataflow acceleration with respect to serial execution"),
    DEVICE_UTILIZATION_COL("<html>CU Device<br>Utilization (%)",
        "<html>Compute unit device utilization:<br><pre><i>CU Utilization (%) = (100 * CU Total Time) / (Device Execution Time)</i></pre></html>"),
    KERNEL_UTILIZATION_COL("<html>CU Kernel<br>Utilization (%)",
        "<html>Compute unit kernel utilization:<br><pre><i>CU Utilization (%) = (100 * CU Total Time) / (Kernel Execution Time)</i></pre></html>"),
    TOTAL_TIME_COL("<html>Total<br>Time (ms)", "Total execution time in ms"),
    MIN_TIME_COL("<html>Min<br>Time (ms)", "Minimum execution time in ms"),
    AVG_TIME_COL("<html>Avg<br>Time (ms)", "Average execution time in ms"),
    MAX_TIME_COL("<html>Max<br>Time (ms)", "Maximum execution time in ms"),
    CLOCK_FREQ_COL("<html>Clock<br>Freq (MHz)", "Clock frequency in MHz");

    private String m_title;
    private String m_tooltip;

    private CUUtilColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Index 13 gives CLOCK_FREQ_COL, the last column; 14 throws.
     */
    public static CUUtilColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * The same stall columns as CUStallsColumn with FUNCTION_COL inserted at index 1, so every later
   * index is one higher than in that enum.
   */
  public enum FunctionStallsColumn implements ColumnInfo {
    COMPUTE_UNIT_COL("Compute Unit", "Name of compute unit"),
    FUNCTION_COL("Function", "Name of function"),
    RUN_TIME_COL("<html>Running<br>Time (us)", "Total time function was running (in usec)"),
    KERNEL_DATAFLOW_STALLS_COL("<html>Intra-Kernel<br>Dataflow Stalls (%)",
        "Percent time the function was stalling from intra-kernel streams"),
    EXTERNAL_MEM_STALLS_COL("<html>External Memory<br>Stalls (%)",
        "Percent time the function was stalling from external memory accesses"),
    KERNEL_PIPE_STALLS_COL("<html>Inter-Kernel<br>Pipe Stalls (%)",
        "Percent time the function was stalling from inter-kernel pipe accesses");

    private String m_title;
    private String m_tooltip;

    private FunctionStallsColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Six columns, indexes 0 to 5.
     */
    public static FunctionStallsColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * CUPortTransferColumn with FUNCTION_COL inserted at index 1, which moves COMPUTE_UNIT_COL to
   * index 2 and every later column up by one.
   */
  public enum FunctionTransferColumn implements ColumnInfo {
    PORT_COL("Port", "Name of port"),
    FUNCTION_COL("Function", "Name of function"),
    COMPUTE_UNIT_COL("<html>Compute Unit", "Name of compute unit"),
    WRITE_TIME_COL("<html>Write<br>Time (us)", "Total time the port had an outstanding write (in usec"),
    WRITE_PERCENT_COL("<html>Outstanding<br>Write (%)", "Percent time the port had an outstanding write"),
    READ_TIME_COL("<html>Read<br>Time (us)", "Total time the port had an outstanding read (in usec"),
    READ_PERCENT_COL("<html>Outstanding<br>Read (%)", "Percent time the port had an outstanding read");

    private String m_title;
    private String m_tooltip;

    private FunctionTransferColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Seven columns, indexes 0 to 6; 6 gives READ_PERCENT_COL.
     */
    public static FunctionTransferColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Host buffer transfer columns. By the TRANSFER_SIZE_COL formula, 4 transfers totalling 1024 KB
   * average 256 KB.
   */
  public enum HostTransferColumn implements ColumnInfo {
    CONTEXT_COL("<html>Context:Number<br>of Devices", "Context ID and number of devices in context"),
    TRANSFER_TYPE_COL("<html>Transfer<br>Type", "Type of kernel host transfers"),
    NUM_TRANSFERS_COL("<html>Number of<br>Buffer Transfers",
        "Number of host buffer transfers (NOTE: may contain printf transfers)"),
    TRANSFER_RATE_COL("<html>Transfer<br>Rate (MB/s)",
        "<html>Rate of host buffer transfers (in MB/s):<br>"
            + "<pre><i>Transfer Rate = (Total Bytes) / (Total Time in us)</i></pre></html>"),
    TRANSFER_UTIL_COL("<html>Avg Throughput<br>Utilization (%)",
        "<html>Average throughput of host buffer transfers:<br>"
            + "<pre><i>Throughput Utilization (%) = (100 * Transfer Rate) / (Maximum Rate)<br><br>"
            + "where Maximum Rate = 19,250 MB/s (typical DDR4 maximum)<br>"
            + "or 15,753.85 MB/s (3x16 or 4x8 PCIe maximum with 128b/130b encoding)</i></pre></html>"),
    TRANSFER_SIZE_COL("<html>Avg<br>Size (KB)", "<html>Average size of host buffer transfers:<br>"
        + "<pre><i>Average Size = (Total KB) / (Number of Transfers)</i></pre></html>"),
    TOTAL_TIME_COL("<html>Total<br>Time (ms)", "Sum of host buffer transfer durations (in ms)"),
    AVG_TIME_COL("<html>Avg<br>Time (ms)", "Average of host buffer transfer durations (in ms)");

    private String m_title;
    private String m_tooltip;

    private HostTransferColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Eight columns, indexes 0 to 7; 7 gives AVG_TIME_COL.
     */
    public static HostTransferColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Kernel execution columns. Per the tooltips, every time column is measured between START and
   * END of a kernel execution, in ms.
   */
  public enum KernelExecColumn implements ColumnInfo {
    KERNEL_COL("Kernel", "Name of kernel"),
    ENQUEUE_COL("Enqueues", "Number of times kernel was enqueued"),
    TOTAL_TIME_COL("<html>Total<br>Time (ms)",
        "Total time (in ms) of kernel executions measured between START and END in the OpenCL execution model"),
    MIN_TIME_COL("<html>Min<br>Time (ms)",
        "Minimum time (in ms) of kernel executions measured between START and END in the OpenCL execution model"),
    AVG_TIME_COL("<html>Avg<br>Time (ms)",
        "Average time (in ms) of kernel executions measured between START and END in the OpenCL execution model"),
    MAX_TIME_COL("<html>Max<br>Time (ms)",
        "Maximum time (in ms) of kernel executions measured between START and END in the OpenCL execution model");

    private String m_title;
    private String m_tooltip;

    private KernelExecColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Six columns; 0 gives KERNEL_COL and 5 gives MAX_TIME_COL.
     */
    public static KernelExecColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Kernel port transfer columns. By the CURRENT_MAX_BW_COL formula, a 512-bit port at 300 MHz
   * reaches (512 / 8) * 300 = 19,200 MB/s, and a measured rate of 9,600 MB/s then shows 50% in
   * CURRENT_BW_UTIL_COL.
   */
  public enum KernelTransferColumn implements ColumnInfo {
    COMPUTE_UNIT_PORT_COL("Compute Unit Port", "Name of compute unit/port"),
    KERNEL_ARGS_COL("<html>Kernel<br>Arguments", "List of kernel arguments attached to this port"),
    DEVICE_COL("Device", "Name of device (format: <device>-<ID>)"),
    MEM_RESOURCE_COL("<html>Memory<br>Resources", "Memory resource accessed by this port"),
    TRANSFER_TYPE_COL("<html>Transfer<br>Type", "Type of kernel data transfers"),
    NUM_TRANSFERS_COL("<html>Number of<br>Transfers",
        "Number of kernel data transfers (in AXI transactions; NOTE: may contain printf transfers)"),
    TRANSFER_RATE_COL("<html>Transfer<br>Rate (MB/s)",
        "<html>Rate of kernel data transfers (in MB/s):<br>"
            + "<pre><i>Transfer Rate = (Total Bytes) / (Total CU Execution Time)</i></pre>"
            + "where total CU execution time is the total time the CU was active</html>"),
    CURRENT_BW_UTIL_COL("<html>THRPT Util wrt Current<br>Port Config (%)",
        "<html>Application throughput usage on this port with respect to the current configuration:<br>"
            + "<pre><i>Throughput Utilization (%) = (100 * Transfer Rate) / (Max Achievable THRPT)<br><br>"
            + "where Max Achievable THRPT is based on the bit-width of the port and the clock "
            + "speed of the kernel in the design</i></pre></html>"),
    IDEAL_BW_UTIL_COL("<html>THRPT Util wrt Ideal<br>Port Config (%)",
        "<html>Application throughput usage against the maximum possible with ideal conditions:<br>"
            + "<pre><i>Throughput Utilization (%) = (100 * Transfer Rate) / (Max Possible THRPT)<br><br>"
            + "where Max Possible THRPT is based on the max bit-width of a port (512 bits) and the "
            + "max clock speed of a kernel on this platform</i></pre></html>"),
    CURRENT_MAX_BW_COL("<html>Max THRPT on Current<br>Port Config (MB/s)",
        "<html>Maximum achievable throughput on the current port configuration:<br>"
            + "<pre><i>Throughput MB/s) = (Current port bit width/8) * (Running PL clock rate in MHz)</i></pre></html>"),
    IDEAL_MAX_BW_COL("<html>Max THRPT on Ideal<br>Port Config (MB/s)",
        "<html>Maximum theoretical throughput on an ideal port configuration:<br>"
            + "<pre><i>Throughput MB/s) = (Maximum possible port bit width/8) * (Highest possible PL clock rate in MHz)</i></pre></html>"),
    TRANSFER_SIZE_COL("<html>Avg<br>Size (KB)",
        "<html>Average size of kernel data transfers:<br>"
            + "<pre><i>Average Size = (Total KB) / (Number of Transfers)</i></pre></html>"),
    LATENCY_COL("<html>Avg<br>Latency (ns)", "Average latency of kernel data transfers (in ns)");

    private String m_title;
    private String m_tooltip;

    private KernelTransferColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Twelve columns, indexes 0 to 11; 11 gives LATENCY_COL.
     */
    public static KernelTransferColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Shell transfer columns, used for the DMA, DMA bypass and memory-to-memory sections alike.
   */
  public enum ShellTransferColumn implements ColumnInfo {
    DEVICE_COL("Device", "Name of device (format: <device>-<ID>)"),
    TRANSFER_TYPE_COL("<html>Transfer<br>Type", "Type of data transfers"),
    NUM_TRANSFERS_COL("<html>Number of<br>Transfers", "Number of data transfers (in AXI transactions)"),
    TRANSFER_RATE_COL("<html>Transfer<br>Rate (MB/s)", "<html>Rate of data transfers (in MB/s):<br>"
        + "<pre><i>Transfer Rate = (Total Bytes) / (Total Time in us)</i></pre></html>"),
    TOTAL_DATA_COL("<html>Total Data<br>Transfer (MB)", "Total amount of data transferred (in MB)"),
    TOTAL_TIME_COL("<html>Total<br>Time (ms)", "Total duration of data transfers (in ms)"),
    AVG_SIZE_COL("<html>Avg<br>Size (KB)", "<html>Average size of data transfers:<br>"
        + "<pre><i>Average Size = (Total KB) / (Number of Transfers)</i></pre></html>"),
    AVG_LATENCY_COL("<html>Avg<br>Latency (ns)", "Average latency of data transfers (in ns)");

    private String m_title;
    private String m_tooltip;

    private ShellTransferColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Eight columns; 4 gives TOTAL_DATA_COL.
     */
    public static ShellTransferColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Same layout idea as CUStallsColumn, but with an execution count column, and the stall columns
   * here are absolute times in ms rather than percentages.
   */
  public enum StallExecColumn implements ColumnInfo {
    COMPUTE_UNIT_COL("Compute Unit", "Name of compute unit"),
    EXEC_COUNT_COL("<html>Execution<br>Count", "Execution count of the compute unit"),
    RUN_TIME_COL("<html>Running<br>Time (ms)", "Total runtime of the compute unit (in msec)"),
    KERNEL_DATAFLOW_STALLS_COL("<html>Intra-Kernel<br>Dataflow Stalls (ms)",
        "Time spent stalling on intra-kernel stream transfers (in msec)"),
    EXTERNAL_MEM_STALLS_COL("<html>External Memory<br>Stalls (ms)",
        "Time spent stalling on external memory transfers (in msec)"),
    KERNEL_PIPE_STALLS_COL("<html>Inter-Kernel<br>Pipe Stalls (ms)",
        "Time spent stalling on inter-kernel pipe transfers (in msec)");

    private String m_title;
    private String m_tooltip;

    private StallExecColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    public static StallExecColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Stream link columns. By the link tooltips, all three ratios divide by busy cycles: 1000 busy,
   * 100 stall and 50 starve cycles give 85% utilisation, 5% starve and 10% stall, which sum to
   * 100.
   */
  public enum StreamTransferColumn implements ColumnInfo {
    MASTER_PORT_COL("Master Port", "Name of master compute unit and port"),
    MASTER_ARGS_COL("<html>Master Kernel<br>Arguments", "List of kernel arguments attached to this port"),
    SLAVE_PORT_COL("Slave Port", "Name of slave compute unit and port"),
    SLAVE_ARGS_COL("<html>Slave Kernel<br>Arguments", "List of kernel arguments attached to this port"),
    DEVICE_COL("Device", "Name of device (format: <device>-<ID>)"),
    NUM_TRANSFERS_COL("<html>Number of<br>Transfers", "Number of stream data packets"),
    TRANSFER_RATE_COL("<html>Transfer<br>Rate (MB/s)", "<html>Rate of stream data transfers (in MB/s):<br>"
        + "<pre><i>Transfer Rate = (Total Bytes) / (Total CU Execution Time)</i></pre>"
        + "where total CU execution time is the total time the CU was active</html>"),
    AVG_SIZE_COL("<html>Avg<br>Size (KB)", "<html>Average size of kernel data transfers:<br>"
        + "<pre><i>Average Size = (Total KB) / (Number of Transfers)</i></pre></html>"),
    UTILIZATION_COL("<html>Link<br>Utilization (%)", "<html>Link utilization (%):<br>"
        + "<pre><i>Link Utilization = 100 * (Link Busy Cycles - Link Stall Cycles - Link Starve Cycles) / "
        + "(Link Busy Cycles)</i></pre></html>"),
    STARVE_COL("<html>Link<br>Starve (%)", "<html>Link starve (%):<br>"
        + "<pre><i>Link Starve = 100 * (Link Starve Cycles) / (Link Busy Cycles)</i></pre></html>"),
    STALL_COL("<html>Link<br>Stall (%)", "<html>Link stall (%):<br>"
        + "<pre><i>Link Stall = 100 * (Link Stall Cycles) / (Link Busy Cycles)</i></pre></html>");

    private String m_title;
    private String m_tooltip;

    private StreamTransferColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Eleven columns, indexes 0 to 10; 10 gives STALL_COL.
     */
    public static StreamTransferColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Shares its templates with TopHostWriteTransferColumn. Because the constructor resolves them
   * for reads, a constant's text already reads, for example, "<html>Reading<br>Rate (MB/s)" and
   * "Transfer rate of reads:". Any change to the template text must be made in both enums.
   */
  public enum TopHostReadTransferColumn implements ColumnInfo {
    BUFFER_ADDR_COL("Buffer Address", "Host address of buffer (in hex)"),
    CONTEXT_ID_COL("<html>Context<br>ID", "Context ID on host"),
    COMMAND_QUEUE_ID_COL("<html>Command<br>Queue ID", "Command queue ID on host"),
    START_TIME_COL("<html>Start<br>Time (ms)", "Start time of !DIR! transfer (in ms)"),
    DURATION_COL("<html>Duration<br>(ms)", "Duration of !DIR! transfer (in ms)"),
    BUFFER_SIZE_COL("<html>Buffer<br>Size (KB)", "Size of !DIR! transfer (in KB)"),
    TRANSFER_RATE_COL("<html>!DIR_GERUND!<br>Rate (MB/s)", "<html>Transfer rate of !DIR!s:<br>"
        + "<pre><i>!DIR_GERUND! Rate = (Buffer Size) / (Duration)</i></pre></html>");

    private String m_title;
    private String m_tooltip;

    /**
     * Resolves the placeholders once, at construction, so getTitle and getTooltip return finished
     * text.
     */
    private TopHostReadTransferColumn(String title, String tooltip) {
      m_title = fixDirection(true, title);
      m_tooltip = fixDirection(true, tooltip);
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    public static TopHostReadTransferColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  public enum TopHostWriteTransferColumn implements ColumnInfo {
    BUFFER_ADDR_COL("Buffer Address", "Host address of buffer (in hex)"),
    CONTEXT_ID_COL("<html>Context<br>ID", "Context ID on host"),
    COMMAND_QUEUE_ID_COL("<html>Command<br>Queue ID", "Command queue ID on host"),
    START_TIME_COL("<html>Start<br>Time (ms)", "Start time of !DIR! transfer (in ms)"),
    DURATION_COL("<html>Duration<br>(ms)", "Duration of !DIR! transfer (in ms)"),
    BUFFER_SIZE_COL("<html>Buffer<br>Size (KB)", "Size of !DIR! transfer (in KB)"),
    TRANSFER_RATE_COL("<html>!DIR_GERUND!<br>Rate (MB/s)", "<html>Transfer rate of !DIR!s:<br>"
        + "<pre><i>!DIR_GERUND! Rate = (Buffer Size) / (Duration)</i></pre></html>");

    private String m_title;
    private String m_tooltip;

    /**
     * Resolves the same templates with isRead=false, giving for example "<html>Writing<br>Rate
     * (MB/s)" and "Duration of write transfer (in ms)".
     */
    private TopHostWriteTransferColumn(String title, String tooltip) {
      m_title = fixDirection(false, title);
      m_tooltip = fixDirection(false, tooltip);
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    public static TopHostWriteTransferColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * One row per kernel execution instance, identified by host address, context, queue and device,
   * with its start time and duration.
   */
  public enum TopKernelExecColumn implements ColumnInfo {
    KERNEL_COL("Kernel", "Name of kernel"),
    KERNEL_ADDRESS_COL("<html>Kernel Instance<br>Address", "Host address of kernel instance (in hex)"),
    CONTEXT_COL("<html>Context<br>ID", "Context ID on host"),
    QUEUE_COL("<html>Command<br>Queue ID", "Command queue ID on host"),
    DEVICE_COL("Device", "Name of device where kernel was executed (format: <device>-<ID>)"),
    START_COL("<html>Start<br>Time (ms)", "Start time of execution (in ms)"),
    DURATION_COL("<html>Duration<br>(ms)", "Duration of execution (in ms)");

    private String m_title;
    private String m_tooltip;

    private TopKernelExecColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    @Override
    public String getTitle() {
      return m_title;
    }

    @Override
    public String getTooltip() {
      return m_tooltip;
    }

    public static TopKernelExecColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Top kernel transfer columns. By the efficiency tooltip, with a 64-byte memory width the
   * divisor is min(64 * 256, 4096) = 4096, so an average of 1024 bytes per transfer gives 25%.
   */
  public enum TopKernelTransferColumn implements ColumnInfo {
    COMPUTE_UNIT_COL("Compute Unit", "Name of compute unit"),
    DEVICE_COL("Device", "Name of device"),
    NUM_TRANFERS_COL("<html>Number of<br>Transfers", "Number of write and read data transfers"),
    AVG_TRANSFER_SIZE_COL("<html>Avg Bytes<br>per Transfer", "<html>Average bytes of kernel data transfers:<br>"
        + "<pre><i>Average Bytes = (Total Bytes) / (Number of Transfers)</i></pre></html>"),
    TRANSFER_EFFICIENCY_COL("<html>Transfer<br>Efficiency (%)", "<html>Efficiency of kernel data transfers:<br>"
        + "<pre><i>Efficiency = (Average Bytes) / min((Memory Byte Width * 256), 4096)</i></pre></html>"),
    TOTAL_DATA_TRANSFER_COL("<html>Total Data<br>Transfer (MB)", "<html>Total data transferred by kernels (in MB):<br>"
        + "<pre><i>Total Data = (Total Write) + (Total Read)</i></pre></html>"),
    TOTAL_WRITE_COL("<html>Total<br>Write (MB)", "Total data written by kernels (in MB)"),
    TOTAL_READ_COL("<html>Total<br>Read (MB)", "Total data read by kernels (in MB)"),
    TOTAL_TRANSFER_RATE_COL("<html>Total Transfer<br>Rate (MB/s)",
        "<html>Average total data transfer rate:<br>"
        + "<pre><i>Total Transfer Rate = (Total Data Transfer) / (Total CU Execution Time)</i></pre>"
        + "where total CU execution time is the total time the CU was active</html>");

    private String m_title;
    private String m_tooltip;

    private TopKernelTransferColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    public static TopKernelTransferColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * One set of eleven columns serves both the NoC read table and the NoC write table.
   */
  public enum NocCounterSummaryColumn implements ColumnInfo {
    NAME_COL("Name", "Name of counter"),
    SHOW_IN_CHART_COL("Chart", "Show in charts"),
    TRAFFIC_COL("<html>Traffic<br>Class", "Traffic prioritization in the NoC compiler and in the hardware"),
    REQ_QOS_COL("<html>Requested<br>QoS (MB/s)", "Data bandwidth the connection is expected to consume"),
    MIN_TRANSFER_RATE_COL("<html>Min Transfer<br>Rate (MB/s)", "Minimum transfer rate across all sampling windows"),
    AVG_TRANSFER_RATE_COL("<html>Avg Transfer<br>Rate (MB/s)", "Average transfer rate across all sampling windows"),
    MAX_TRANSFER_RATE_COL("<html>Max Transfer<br>Rate (MB/s)", "Maximum transfer rate across all sampling windows"),
    AVG_SIZE_COL("<html>Avg<br>Size (KB)", "Average KBs transferred in a single burst"),
    MIN_LATENCY_COL("<html>Min<br>Latency (ns)", "Minimum transfer latency across all sampling windows"),
    AVG_LATENCY_COL("<html>Avg<br>Latency (ns)", "Average transfer latency across all sampling windows"),
    MAX_LATENCY_COL("<html>Max<br>Latency (ns)", "Maximum transfer latency across all sampling windows");

    private String m_title;
    private String m_tooltip;

    private NocCounterSummaryColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    public static NocCounterSummaryColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Three tile kinds; declaration order gives ordinal 0 to TILE, 1 to INTERFACE_TILE and 2 to
   * MEMORY_TILE.
   */
  public enum AieTileType {
    TILE,
    INTERFACE_TILE,
    MEMORY_TILE
  }

  /**
   * AI Engine counter columns. Unlike the ColumnInfo enums, titles and tooltips are templates
   * whose !UNITS! placeholder is resolved on every call by getName, getTitle and getTooltip. Each
   * column may be tied to an AieMetric and a stream direction so that columnOf and AieChartType
   * can find it. Columns built without a metric carry AieMetric.METRIC_UNKNOWN.
   */
  public enum AieCounterSummaryColumn {
    TILE("Tile", "AI Engine Tile [Column, Row]"),
    SHOW_IN_CHART_COL("Chart", "Show in charts"),
    /**
     * The metric-only form: not sim-only, not bandwidth, direction UNKNOWN_DIR, so its units are
     * "Time (ms)" and getName(false) gives "Group Stall Time (ms)".
     */
    GROUP_STALL_COL("<html>Group Stall<br>!UNITS!", "!UNITS! AI Engine was stalled.", AieMetric.GROUP_STALL),
    MEMORY_STALL_COL("<html>Memory Stall<br>!UNITS!",
        "<html>!UNITS! AI Engine was in a memory stall. This could be due to multiple"
        + "<br>reasons such as multiple memory accesses on the same bank in the same cycle,"
        + "<br>multiple kernels accessing multiple memories on the same bank, etc.",
        AieMetric.MEMORY_STALL),
    STREAM_STALL_COL("<html>Stream Stall<br>!UNITS!",
        "<html>!UNITS! AI Engine was in a stream stall. This could be due to multiple"
        + "<br>reasons such as streams being read faster than they are written to,"
        + "<br>streams from the PL being clocked at a slower frequency, etc.",
        AieMetric.STREAM_STALL),
    CASCADE_STALL_COL("<html>Cascade Stall<br>!UNITS!",
        "<html>!UNITS! AI Engine was in a cascade stall. This could be due to multiple"
        + "<br>reasons such as cascade streams being read faster than they are written to,"
        + "<br>streams from the PL being clocked at a slower frequency, etc.",
        AieMetric.CASCADE_STALL),
    LOCK_STALL_COL("<html>Lock Stall<br>!UNITS!",
        "<html>!UNITS! AI Engine was in a lock stall. This could be due to multiple"
        + "<br>reasons such as buffers being read faster than they are written to or vice versa,"
        + "<br>streams from the PL being clocked at a slower frequency, etc.",
        AieMetric.LOCK_STALL),
    /**
     * The boolean form marks the column as sim-only with METRIC_UNKNOWN. The title has no !UNITS!,
     * so getTitle returns it unchanged, and getName yields "Memory Stall Count" once the double
     * space left by "<br> " is collapsed.
     */
    MEMORY_STALL_COUNT_COL("<html>Memory Stall<br> Count",
        "<html>!UNITS! AI Engine was in a memory stall. This could be due to multiple"
        + "<br>reasons such as multiple memory accesses on the same bank in the same cycle,"
        + "<br>multiple kernels accessing multiple memories on the same bank, etc.", true),
    STREAM_STALL_COUNT_COL("<html>Stream Stall<br> Count",
        "<html>!UNITS! AI Engine was in a stream stall. This could be due to multiple"
        + "<br>reasons such as streams being read faster than they are written to"
        + "<br>streams from the PL being clocked at a slower frequency, etc.", true),
    CASCADE_STALL_COUNT_COL("<html>Cascade Stall<br> Count",
        "<html>!UNITS! AI Engine was in a cascade stall. This could be due to multiple"
        + "<br>reasons such as cascade streams being read faster than they are written to"
        + "<br>streams from the PL being clocked at a slower frequency, etc.", true),
    LOCK_STALL_COUNT_COL("<html>Lock Stall<br> Count",
        "<html>!UNITS! AI Engine was in a lock stall. This could be due to multiple"
        + "<br>reasons such as buffers being read faster than they are written to or vice versa"
        + "<br>streams from the PL being clocked at a slower frequency, etc.", true),
    DMA_READ_STALL("<html>Read Channel<br>DMA Stall !UNITS!",
         "<html>!UNITS! DMA Read Channel stall. This could be due to multiple"
        + "<br>reasons such as producer has stalled or memory is still locked by producer", true),
    DMA_WRITE_STALL("<html>Write Channel<br>DMA Stall !UNITS!",
         "<html>!UNITS! DMA Write Channel stall. This could be due to multiple"
        + "<br>reasons such as consumer has stalled or memory is still locked by consumer", true),
    DMA_READ_STALL_COUNT("<html>Read Channel<br>DMA Stall Count",
         "<html>!UNITS! DMA Read Channel stall count.", true),
    DMA_WRITE_STALL_COUNT("<html>Write Channel<br>DMA Stall Count",
         "<html>!UNITS! DMA Write Channel stall count.", true),
    MEMTILE_DMA_READ_STALL("<html>Memory Tile Read Channel<br>DMA Stall !UNITS!",
         "<html>!UNITS! DMA Read Channel stall. This could be due to multiple"
        + "<br>reasons such as producer has stalled or memory is still locked by producer", true),
    MEMTILE_DMA_WRITE_STALL("<html>Memory Tile Write Channel Stall<br>DMA Stall !UNITS!",
         "<html>!UNITS! DMA Write Channel stall. This could be due to multiple"
        + "<br>reasons such as consumer has stalled or memory is still locked by consumer", true),
    MEMTILE_DMA_READ_STALL_COUNT("<html>Memory Tile Read Channel <br>DMA Stall Count",
         "<html>!UNITS! DMA Read Channel stall count.", true),
    MEMTILE_DMA_WRITE_STALL_COUNT("<html>Memory Tile Write Channel<br>DMA Stall Count",
         "<html>!UNITS! DMA Write Channel stall count.", true),
    BANK_CONFLICT_COUNT("<html>Memory Bank Conflict <br>Count",
         "<html>!UNITS! Memory Bank Conflict count.", true),
    /**
     * Both flags: sim-only and bandwidth, so getTitle without percent gives "<html>Interface
     * Channel <br>Throughput (MB/s)".
     */
    INTF_CHANNEL_THROUGHPUT("<html>Interface Channel <br>!UNITS!",
         "<html>Interface Channel <br>!UNITS!", true, true),

    ACTIVE_CYCLE_COL("<html>Active<br>!UNITS!",
        "<html>!UNITS! AI Engine was active since it was enabled, including stall time."
        + "<br>AI Engine tiles have three states: Disabled, Active:Running and Active:Stalled."
        + "<br><pre><i>Active time = Active:Running + Active:Stalled", AieMetric.ACTIVE_CYCLE),
    STALL_CYCLE_COL("<html>Stall<br>!UNITS!", "<html>!UNITS! AI Engine was stalled. This stall includes"
        + "<br>AI Engine memory, stream, cascade, and lock stalls.", AieMetric.STALL_CYCLE),
    GROUP_INSTRUCTION_COL("<html>Cumulative Instr<br>!UNITS!",
        "<html>!UNITS! AI Engine spent executing load/store,"
        + "<br>stream get/put, lock acquire/release instructions.", AieMetric.GROUP_INSTRUCTION),
    CALL_INSTRUCTION_COL("<html>Call Instr<br>!UNITS!", "!UNITS! AI Engine was executing a call instruction.", AieMetric.CALL_INSTRUCTION),
    RETURN_INSTRUCTION_COL("<html>Return Instr<br>!UNITS!", "!UNITS! AI Engine was executing a return instruction.", AieMetric.RETURN_INSTRUCTION),
    VECTOR_INSTRUCTION_COL("<html>Vector Instr<br>!UNITS!",
        "!UNITS! AI Engine spent executing instructions in the vector processor.", AieMetric.VECTOR_INSTRUCTION),
    LOAD_INSTRUCTION_COL("<html>Load Instr<br>!UNITS!",
        "<html>!UNITS! AI Engine spent executing load instructions to move data"
        + "<br>from memory to registers.", AieMetric.LOAD_INSTRUCTION),
    STORE_INSTRUCTION_COL("<html>Store Instr<br>!UNITS!",
        "<html>!UNITS! AI Engine spent executing store instructions to move data"
        + "<br>from registers to memory.", AieMetric.STORE_INSTRUCTION),
    STREAM_GET_INSTRUCTION_COL("<html>Stream Read<br>Instr !UNITS!",
        "!UNITS! AI Engine spent executing read instructions on the stream.", AieMetric.STREAM_GET_INSTRUCTION),
    STREAM_PUT_INSTRUCTION_COL("<html>Stream Write<br>Instr !UNITS!",
        "!UNITS! AI Engine spent executing write instructions on the stream.", AieMetric.STREAM_PUT_INSTRUCTION),
    CASCADE_GET_INSTRUCTION_COL("<html>Cascade Read<br>Instr !UNITS!",
        "<html>!UNITS! AI Engine spent executing read instructions on the"
        + "<br>cascade stream.", AieMetric.CASCADE_GET_INSTRUCTION),
    CASCADE_PUT_INSTRUCTION_COL("<html>Cascade Write<br>Instr !UNITS!",
        "<html>!UNITS! AI Engine spent executing write instructions on the"
        + "<br>cascade stream.", AieMetric.CASCADE_PUT_INSTRUCTION),
    /**
     * By its tooltip, 1000 active and 250 stall cycles give a value of 750 and 100 * 750 / 1000 =
     * 75%. Its name contains INSTRUCTION but also EXECUTED, so count tooltips omit " clock
     * cycles".
     */
    EXECUTED_INSTRUCTION_COL("<html>Active Utilization<br>!UNITS!",
        "<html>!UNITS! AI Engine is actively executing instructions and not stalling: "
        + "<br><pre><i>• Value = (active cycles) - (stall cycles)"
        + "<br><pre><i>• Percentage = (100.0 * value) / (active cycles)", AieMetric.EXECUTED_INSTRUCTION),

    FP_OVERFLOW_COL("<html>FP Overflow<br>Exception !UNITS!",
        "!UNITS! floating point overflow exceptions generated by AI Engine.", AieMetric.FP_OVERFLOW),
    FP_UNDERFLOW_COL("<html>FP Underflow<br>Exception !UNITS!",
        "!UNITS! floating point underflow exceptions generated by AI Engine.", AieMetric.FP_UNDERFLOW),
    FP_INVALID_COL("<html>FP Invalid<br>Exception !UNITS!",
        "!UNITS! floating point invalid exceptions generated by AI Engine.", AieMetric.FP_INVALID),
    FP_DIVIDE_BY_ZERO_COL("<html>FP Div by Zero<br>Exception !UNITS!",
        "!UNITS! floating point divide by zero exceptions generated by AI Engine.", AieMetric.FP_DIVIDE_BY_ZERO),
    GROUP_STREAM_SWITCH_COL("<html>Group Stream Switch<br>!UNITS!",
        "!UNITS! one or more stream switch events occurred", AieMetric.GROUP_STREAM_SWITCH),
    STREAM_PORT_0_IDLE_COL("<html>Stream Port 0<br>Idle !UNITS!", "!UNITS! stream port 0 was idle", AieMetric.STREAM_PORT_0_IDLE),
    /**
     * IN_ and OUT_ columns share a metric and differ only in direction, so only columnOf(metric,
     * direction) can tell them apart. For port 0 the titles call In MM2S and Out S2MM, while port
     * 1 below swaps that labelling.
     */
    IN_STREAM_PORT_0_RUNNING_COL("<html>MM2S Channel<br>Running !UNITS!",
        "!UNITS! running total of MM2S channel", AieMetric.STREAM_PORT_0_RUNNING, VitisDirection.IN_DIR),
    OUT_STREAM_PORT_0_RUNNING_COL("<html>S2MM Channel<br>Running !UNITS!",
        "!UNITS! running total of S2MM channel", AieMetric.STREAM_PORT_0_RUNNING, VitisDirection.OUT_DIR),
    IN_STREAM_PORT_0_STALLED_COL("<html>MM2S Channel<br>Stalled !UNITS!",
    "!UNITS! stalled total of MM2S channel", AieMetric.STREAM_PORT_0_STALLED, VitisDirection.IN_DIR),
    OUT_STREAM_PORT_0_STALLED_COL("<html>S2MM Channel<br>Stalled !UNITS!",
     "!UNITS! stalled total of S2MM channel", AieMetric.STREAM_PORT_0_STALLED, VitisDirection.OUT_DIR),
    STREAM_PORT_0_TLAST_COL("<html>Stream Port 0<br>Tlast !UNITS!", "!UNITS! TBA", AieMetric.STREAM_PORT_0_TLAST),
    STREAM_PORT_1_IDLE_COL("<html>Stream Port 1<br>Idle !UNITS!", "!UNITS! stream port 1 was idle", AieMetric.STREAM_PORT_1_IDLE),
    IN_STREAM_PORT_1_RUNNING_COL("<html>S2MM Channel<br>Running !UNITS!",
        "!UNITS! running total of S2MM channel", AieMetric.STREAM_PORT_1_RUNNING, VitisDirection.IN_DIR),
    OUT_STREAM_PORT_1_RUNNING_COL("<html>MM2S Channel<br>Running !UNITS!",
        "!UNITS! running total of MM2S channel", AieMetric.STREAM_PORT_1_RUNNING, VitisDirection.OUT_DIR),
    IN_STREAM_PORT_1_STALLED_COL("<html>S2MM Channel<br>Stalled !UNITS!",
        "!UNITS! stalled total of S2MM channel", AieMetric.STREAM_PORT_1_STALLED, VitisDirection.IN_DIR),
    OUT_STREAM_PORT_1_STALLED_COL("<html>MM2S Channel<br>Stalled !UNITS!",
        "!UNITS! stalled total of MM2S channel", AieMetric.STREAM_PORT_1_STALLED, VitisDirection.OUT_DIR),
    STREAM_PORT_1_TLAST_COL("<html>Stream Port 1<br>Tlast !UNITS!",
    "!UNITS! stream port 1 was tlast", AieMetric.STREAM_PORT_1_TLAST),
    STREAM_PORT_2_IDLE_COL("<html>Stream Port 2<br>Idle !UNITS!",
    "!UNITS! stream port 2 was idle", AieMetric.STREAM_PORT_2_IDLE),
    STREAM_PORT_2_RUNNING_COL("<html>Stream Port 2<br>Running !UNITS!",
    "!UNITS! port 2 was running", AieMetric.STREAM_PORT_2_RUNNING),
    STREAM_PORT_2_STALLED_COL("<html>Stream Port 2<br>Stalled !UNITS!",
    "!UNITS! stream port 1 was stalled", AieMetric.STREAM_PORT_2_STALLED),
    STREAM_PORT_2_TLAST_COL("<html>Stream Port 2<br>Tlast !UNITS!",
    "!UNITS! stream port 2 was tlast", AieMetric.STREAM_PORT_2_TLAST),
    /**
     * The name starts with GROUP, so in count mode the tooltip reads "Count of clock cycles taken
     * due to stalled lock acquires...".
     */
    GROUP_DMA_ACTIVITY_COL("<html>Cumulative DMA<br>Lock Stalls !UNITS!",
        "<html>!UNITS! taken due to stalled lock acquires on both the MM2S and S2MM channels"
        + " of the DMA.", AieMetric.GROUP_DMA_ACTIVITY),
    GROUP_DMA_ACTIVITY_PL_COL("<html>DMA Stalled<br>!UNITS!",
        "<html>!UNITS! spent in stalled state (e.g., master is ready, slave is stalled).", AieMetric.GROUP_DMA_ACTIVITY_PL),
    GROUP_LOCK_COL("<html>Cumulative DMA<br>Locks !UNITS!",
        "!UNITS! taken due to lock acquires and lock releases on the DMAs.", AieMetric.GROUP_LOCK),
    GROUP_MEMORY_CONFLICT_COL("<html>Memory<br>Conflict !UNITS!",
        "!UNITS! taken due to memory conflicts on any of the 8 banks of the DMA.", AieMetric.GROUP_MEMORY_CONFLICT),
    GROUP_ERROR_COL("<html>Cumulative Memory<br>Errors !UNITS!",
      "<html>!UNITS! taken due to ECC and Parity errors on the memory banks."
      + "<br>It also includes errors on both MM2S and S2MM channels of the DMA.", AieMetric.GROUP_ERROR),
    DMA_STALL_S2MM_CHAN0_COL("<html>DMA S2MM Ch 0<br>Lock Stall !UNITS!",
        "!UNITS! DMA S2MM channel 0 was stalled on a lock.", AieMetric.DMA_STALL_S2MM_CHAN0),
    DMA_STALL_S2MM_CHAN1_COL("<html>DMA S2MM Ch 1<br>Lock Stall !UNITS!",
        "!UNITS! DMAS2MM channel 1 was stalled on a lock.", AieMetric.DMA_STALL_S2MM_CHAN1),
    DMA_STALL_MM2S_CHAN0_COL("<html>MM2S Ch 0<br>Stalls !UNITS!",
        "!UNITS! MM2S channel 0 was stalled on lock acquire.", AieMetric.DMA_STALL_MM2S_CHAN0),
    DMA_STALL_MM2S_CHAN1_COL("<html>MM2S Ch 1<br>Stalls !UNITS!",
        "!UNITS! MM2S channel 1 was stalled on lock acquire.", AieMetric.DMA_STALL_MM2S_CHAN1),
    DMA_MEMORY_BACKPRESSURE_S2MM_CHAN0_COL("<html>DMA S2MM Memory Ch 0<br>Backpressure !UNITS!",
        "!UNITS! DMA S2MM channel 0 was inactive due to memory backpressure.", AieMetric.DMA_MEMORY_BACKPRESSURE_S2MM_CHAN0),
    DMA_MEMORY_BACKPRESSURE_S2MM_CHAN1_COL("<html>DMA S2MM MemoryCh 1<br>Memory Backpressure !UNITS!",
        "!UNITS! DMA S2MM channel 1 was inactive due to memory backpressure.", AieMetric.DMA_MEMORY_BACKPRESSURE_S2MM_CHAN1),
    DMA_STREAM_BACKPRESSURE_MM2S_CHAN0_COL("<html>DMA MM2S Ch 0<br>Stream Backpressure !UNITS!",
        "!UNITS! DMA MM2S channel 0 was inactive due to stream backpressure.", AieMetric.DMA_STREAM_BACKPRESSURE_MM2S_CHAN0),
    DMA_STREAM_BACKPRESSURE_MM2S_CHAN1_COL("<html>DMA MM2S Ch 1<br>Stream Backpressure !UNITS!",
        "!UNITS! DMA MM2S channel 1 was inactive due to stream backpressure.", AieMetric.DMA_STREAM_BACKPRESSURE_MM2S_CHAN1),
    DMA_MEMORY_STARVATION_MM2S_CHAN0_COL("<html>DMA MM2S Ch 0<br>Memory Starvation !UNITS!",
        "!UNITS! DMA MM2S channel 0 was inactive due to memory starvation.", AieMetric.DMA_MEMORY_STARVATION_MM2S_CHAN0),
    DMA_MEMORY_STARVATION_MM2S_CHAN1_COL("<html>DMA MM2S Ch 1<br>Memory Starvation !UNITS!",
        "!UNITS! DMA MM2S channel 1 was inactive due to memory starvation.", AieMetric.DMA_MEMORY_STARVATION_MM2S_CHAN1),
    DMA_FINISH_BD_S2MM_CHAN0_COL("<html>DMA S2MM Ch 0<br>Packet !UNITS! ",
        "!UNITS! of BD packets written over DMA S2MM channel 0", AieMetric.DMA_FINISH_BD_S2MM_CHAN0),
    DMA_FINISH_BD_S2MM_CHAN1_COL("<html>DMA S2MM Ch 1<br>Packet !UNITS!",
        "!UNITS! of BD packets written over DMA S2MM channel 1", AieMetric.DMA_FINISH_BD_S2MM_CHAN1),
    DMA_FINISH_BD_MM2S_CHAN0_COL("<html>DMA MM2S Ch 0<br>Packet !UNITS!",
        "!UNITS! of BD packets written over DMA MM2S channel 0", AieMetric.DMA_FINISH_BD_MM2S_CHAN0),
    DMA_FINISH_BD_MM2S_CHAN1_COL("<html>DMA MM2S Ch 1<br>Packet !UNITS!",
        "!UNITS! of BD packets written over DMA MM2S channel 1", AieMetric.DMA_FINISH_BD_MM2S_CHAN1),
    IN_STREAM_PORT_0_IDLE_PL_COL("<html>Idle<br>!UNITS!",
        "!UNITS! Channel 0 was idle", AieMetric.STREAM_PORT_0_IDLE_PL, VitisDirection.IN_DIR),
    OUT_STREAM_PORT_0_IDLE_PL_COL("<html>Idle<br>!UNITS!",
        "!UNITS! Channel 0 was idle", AieMetric.STREAM_PORT_0_IDLE_PL, VitisDirection.OUT_DIR),
    IN_STREAM_PORT_0_RUNNING_PL_COL("<html>Transfer<br>!UNITS!",
        "!UNITS! Interface spent transferring data", AieMetric.STREAM_PORT_0_RUNNING_PL, VitisDirection.IN_DIR),
    OUT_STREAM_PORT_0_RUNNING_PL_COL("<html>Transfer<br>!UNITS!",
        "!UNITS! Interface spent transferring data", AieMetric.STREAM_PORT_0_RUNNING_PL, VitisDirection.OUT_DIR),
    IN_STREAM_PORT_0_STALLED_PL_COL("<html>Stalled<br>!UNITS!",
        "!UNITS! Interface spent in stalled state (i.e., master is ready, slave is stalled)",
          AieMetric.STREAM_PORT_0_STALLED_PL, VitisDirection.IN_DIR),
    OUT_STREAM_PORT_0_STALLED_PL_COL("<html>Stalled<br>!UNITS!",
        "!UNITS! Interface spent in stalled state (i.e., master is ready, slave is stalled)",
          AieMetric.STREAM_PORT_0_STALLED_PL, VitisDirection.OUT_DIR),
    STREAM_PORT_0_TLAST_PL_COL("<html>First<br>Packet !UNITS!",
    "!UNITS! AXI stream packets transferred over first interface",  AieMetric.STREAM_PORT_0_TLAST_PL),
    STREAM_PORT_1_TLAST_PL_COL("<html>Second<br>Packet !UNITS!",
    "!UNITS! AXI stream packets transferred over second interface", AieMetric.STREAM_PORT_1_TLAST_PL),
    /**
     * A metric plus isBandwidth=true, so units become "Throughput (MB/s)" and getName(false) gives
     * "Stream Read Throughput (MB/s)". By the tooltip formula, 500 stream gets over 1000 active
     * cycles give 4 * 500 / 1000 = 2.
     */
    BANDWIDTH_STREAM_READ_COL("<html>Stream Read<br>!UNITS!",
        "<html>Read !UNITS! of stream ports:<br><pre><i>Throughput = (4 * stream gets) / active",
        AieMetric.AIE_BANDWIDTH_STREAM_READ, true),
    BANDWIDTH_STREAM_WRITE_COL("<html>Stream Write<br>!UNITS!",
        "<html>Write !UNITS! of stream ports:<br><pre><i>Throughput = (4 * stream puts) / active",
        AieMetric.AIE_BANDWIDTH_STREAM_WRITE, true),
    BANDWIDTH_CASCADE_READ_COL("<html>Cascade Read<br>!UNITS!",
        "<html>Read !UNITS! of cascade ports:<br><pre><i>Throughput = (48 * cascade gets) / active",
        AieMetric.AIE_BANDWIDTH_CASCADE_READ, true),
    BANDWIDTH_CASCADE_WRITE_COL("<html>Cascade Write<br>!UNITS!",
        "<html>Write !UNITS! of cascade ports:<br><pre><i>Throughput = (48 * cascade puts) / active",
        AieMetric.AIE_BANDWIDTH_CASCADE_WRITE, true),
    BANDWIDTH_MEMORY_READ_COL("<html>Memory Read<br>!UNITS!", "!UNITS! TBA.",
          AieMetric.AIE_BANDWIDTH_MEMORY_READ, true),
    BANDWIDTH_MEMORY_WRITE_COL("<html>Memory Write<br>!UNITS!", "!UNITS! TBA.",
          AieMetric.AIE_BANDWIDTH_MEMORY_WRITE, true),
    BANDWIDTH_DMA_READ_COL("<html>DMA Read<br>!UNITS!", "!UNITS! TBA.",
          AieMetric.AIE_BANDWIDTH_DMA_READ, true),
    BANDWIDTH_DMA_WRITE_COL("<html>DMA Write<br>!UNITS!", "!UNITS! TBA.",
          AieMetric.AIE_BANDWIDTH_DMA_WRITE, true),
    /**
     * The second string is the AIE2 tooltip, which getTooltip picks when isAie2 is true. These
     * four DMA channel columns are the only ones given one; every other column falls back to
     * m_tooltip.
     */
    BANDWIDTH_DMA_CH0_READ_COL("<html>DMA MM2S Ch 0<br>!UNITS!",
        "<html>!UNITS! of DMA MM2S channel 0:<br><pre><i>Throughput = (finish_bd * (4 * (length of BD + 1))) / active",
        "<html>!UNITS! of DMA MM2S channel 0:<br><pre><i>Throughput = (running) / (running + stream backpressure + memory starvation)",
        AieMetric.AIE_BANDWIDTH_DMA_CH0_READ, true),
    BANDWIDTH_DMA_CH1_READ_COL("<html>DMA MM2S Ch 1<br>!UNITS!",
        "<html>!UNITS! of DMA MM2S channel 1:<br><pre><i>Throughput = (finish_bd * (4 * (length of BD + 1))) / active",
        "<html>!UNITS! of DMA MM2S channel 1:<br><pre><i>Throughput = (running) / (running + stream backpressure + memory starvation)",
        AieMetric.AIE_BANDWIDTH_DMA_CH1_READ, true),
    BANDWIDTH_DMA_CH0_WRITE_COL("<html>DMA S2MM Ch 0<br>!UNITS!",
        "<html>!UNITS! of DMA S2MM channel 0:<br><pre><i>Throughput = (finish_bd * (4 * (length of BD + 1))) / active",
        "<html>!UNITS! of DMA S2MM channel 0:<br><pre><i>Throughput = (running) / (running + memory backpressure + lock stall)",
        AieMetric.AIE_BANDWIDTH_DMA_CH0_WRITE, true),
    BANDWIDTH_DMA_CH1_WRITE_COL("<html>DMA S2MM Ch 1<br>!UNITS!",
        "<html>!UNITS! of DMA S2MM channel 1:<br><pre><i>Throughput = (finish_bd * (4 * (length of BD + 1))) / active",
        "<html>!UNITS! of DMA S2MM channel 1:<br><pre><i>Throughput = (running) / (running + memory backpressure + lock stall)",
        AieMetric.AIE_BANDWIDTH_DMA_CH1_WRITE, true),
    /**
     * Metric, bandwidth flag and direction together. The IN and OUT variants have identical text,
     * so only the direction passed to columnOf tells them apart.
     */
    IN_BANDWIDTH_PLIO_MAX_COL("<html>Peak<br>!UNITS!",
        "<html>Peak !UNITS! utilized by interface master/slave:<br>"
          + "<pre><i>For GMIO: Throughput = peak((4 * running) / (running + group DMA))<br>"
          + "<pre><i>For PLIO: Throughput = peak((4 * running) / (running + stalls))",
          AieMetric.AIE_BANDWIDTH_PLIO, true, VitisDirection.IN_DIR),
    OUT_BANDWIDTH_PLIO_MAX_COL("<html>Peak<br>!UNITS!",
        "<html>Peak !UNITS! utilized by interface master/slave:<br>"
              + "<pre><i>For GMIO: Throughput = peak((4 * running) / (running + group DMA))<br>"
              + "<pre><i>For PLIO: Throughput = peak((4 * running) / (running + stalls))",
              AieMetric.AIE_BANDWIDTH_PLIO, true, VitisDirection.OUT_DIR),
    IN_BANDWIDTH_PLIO_AVG_COL("<html>Average<br>!UNITS!",
        "<html>Average !UNITS! utilized by interface master/slave:<br>"
            + "<pre><i>For GMIO: Throughput = average((4 * running) / (running + group DMA))<br>"
            + "<pre><i>For PLIO: Throughput = average((4 * running) / (running + stalls))",
            AieMetric.AIE_BANDWIDTH_PLIO_AVERAGE, true, VitisDirection.IN_DIR),
    OUT_BANDWIDTH_PLIO_AVG_COL("<html>Average<br>!UNITS!",
        "<html>Average !UNITS! utilized by interface master/slave:<br>"
              + "<pre><i>For GMIO: Throughput = average((4 * running) / (running + group DMA))<br>"
              + "<pre><i>For PLIO: Throughput = average((4 * running) / (running + stalls))",
              AieMetric.AIE_BANDWIDTH_PLIO_AVERAGE, true, VitisDirection.OUT_DIR),
    /**
     * The explicit false keeps it a time column, giving "Vector Instr Util Time (ms)". Its name
     * contains INSTRUCTION, so count tooltips add " clock cycles".
     */
    VECTOR_INSTRUCTION_USAGE_COL("<html>Vector Instr<br>Util !UNITS!",
        "<html>!UNITS! AI Engine is executing vector instructions:<br>"
            + "<pre><i>• Value = vector instructions<br>"
            + "<pre><i>• Percentage = (100.0 * value) / (active - stalls)",
            AieMetric.VECTOR_INSTRUCTION_USAGE, false),

    /**
     * By the idle tooltip's formula, 1000 total, 600 running and 150 stalled cycles leave 1000 -
     * 600 - 150 = 250 idle cycles.
     */
    IN_STREAM_PORT_0_IDLE_MEM_TILE_COL("<html>Idle<br>!UNITS!",
      "<html>!UNITS! MEM tile channel was idle<br><pre><i>Idle cycles = Total - Running - Stalled", AieMetric.STREAM_PORT_0_IDLE_MEM_TILE, VitisDirection.IN_DIR),
    IN_STREAM_PORT_0_RUNNING_MEM_TILE_COL("<html>S2MM Ch Transfer<br>!UNITS!",
        "<html>!UNITS! MEM tile channel spent transferring data", AieMetric.STREAM_PORT_0_RUNNING_MEM_TILE, VitisDirection.IN_DIR),
    IN_STREAM_PORT_0_STALLED_MEM_TILE_COL("<html>Stalled<br>!UNITS!",
        "<html>!UNITS! MEM tile channel was stalled", AieMetric.STREAM_PORT_0_STALLED_MEM_TILE, VitisDirection.IN_DIR),
    IN_STREAM_PORT_0_TLAST_MEM_TILE_COL("<html>AXI<br>Packet !UNITS!",
        "<html>!UNITS! AXI Stream packets transferred over MEM tile channel", AieMetric.STREAM_PORT_0_TLAST_MEM_TILE, VitisDirection.IN_DIR),

    OUT_STREAM_PORT_0_IDLE_MEM_TILE_COL("<html>Idle<br>!UNITS!",
        "<html>!UNITS! MEM tile channel was idle", AieMetric.STREAM_PORT_0_IDLE_MEM_TILE, VitisDirection.OUT_DIR),
    OUT_STREAM_PORT_0_RUNNING_MEM_TILE_COL("<html>MM2S Ch Transfer<br>!UNITS!",
        "<html>!UNITS! MEM tile channel spent transferring data", AieMetric.STREAM_PORT_0_RUNNING_MEM_TILE, VitisDirection.OUT_DIR),
    OUT_STREAM_PORT_0_STALLED_MEM_TILE_COL("<html>Stalled<br>!UNITS!",
        "<html>!UNITS! MEM tile channel was stalled", AieMetric.STREAM_PORT_0_STALLED_MEM_TILE, VitisDirection.OUT_DIR),
    OUT_STREAM_PORT_0_TLAST_MEM_TILE_COL("<html>AXI<br>Packet !UNITS!",
        "<html>!UNITS! AXI Stream packets transferred over MEM tile channel", AieMetric.STREAM_PORT_0_TLAST_MEM_TILE, VitisDirection.OUT_DIR),

    /**
     * The title has no <html> prefix. In count mode both getName and getTitle turn "Packet
     * !UNITS!" into "Packets" through the " !UNITS!" rule.
     */
    DMA_FINISH_BD_S2MM_MEM_TILE_COL("Packet !UNITS!",
        "<html>!UNITS! BD packets transferred over MEM tile input channel", AieMetric.DMA_FINISH_BD_S2MM_MEM_TILE, VitisDirection.IN_DIR),
    DMA_STALLED_LOCK_S2MM_MEM_TILE_COL("<html>S2MM Ch Lock Stall<br>!UNITS!",
        "<html>!UNITS! MEM tile input channel was stalled on a lock", AieMetric.DMA_STALLED_LOCK_S2MM_MEM_TILE, VitisDirection.IN_DIR),
    DMA_STREAM_STARVATION_S2MM_MEM_TILE_COL("<html>Stream Starvation<br>!UNITS!",
        "<html>!UNITS! MEM tile input channel was starved for data on input stream", AieMetric.DMA_STREAM_STARVATION_S2MM_MEM_TILE, VitisDirection.IN_DIR),
    DMA_MEMORY_BACKPRESSURE_S2MM_MEM_TILE_COL("<html>Memory Backpressure<br>!UNITS!",
        "<html>!UNITS! MEM tile input channel was back-pressured from the memory", AieMetric.DMA_MEMORY_BACKPRESSURE_S2MM_MEM_TILE, VitisDirection.IN_DIR),

    DMA_FINISH_BD_MM2S_MEM_TILE_COL("Packet !UNITS!",
        "<html>!UNITS! BD packets transferred over MEM tile output channel", AieMetric.DMA_FINISH_BD_MM2S_MEM_TILE, VitisDirection.OUT_DIR),
    DMA_STALLED_LOCK_MM2S_MEM_TILE_COL("<html>MM2S Ch Lock<br>Stall !UNITS!",
        "<html>!UNITS! MEM tile output channel was stalled on a lock", AieMetric.DMA_STALLED_LOCK_MM2S_MEM_TILE, VitisDirection.OUT_DIR),
    /**
     * No space precedes !UNITS!, so in count mode getName reaches its last branch and "MM2S Ch
     * Stream Backpressure!UNITS!" becomes "MM2S Ch Stream Backpressures".
     */
    DMA_STREAM_BACKPRESSURE_MM2S_MEM_TILE_COL("<html>MM2S Ch Stream<br>Backpressure!UNITS!",
        "<html>!UNITS! MEM tile output channel was back-pressured from the output stream", AieMetric.DMA_STREAM_BACKPRESSURE_MM2S_MEM_TILE, VitisDirection.OUT_DIR),
    DMA_MEMORY_STARVATION_MM2S_MEM_TILE_COL("<html>MM2S Ch Memory<br>Starvation !UNITS!",
        "<html>!UNITS! MEM tile output was starved by the memory", AieMetric.DMA_MEMORY_STARVATION_MM2S_MEM_TILE, VitisDirection.OUT_DIR),

    /**
     * The title ends in "s<br>!UNITS!", so in count mode getTitle drops only the placeholder,
     * leaving "<html>Mem Conflicts<br>", while getName gives "Mem Conflicts".
     */
    GROUP_MEMORY_CONFLICT_MEM_TILE_COL("<html>Mem Conflicts<br>!UNITS!",
        "<html>!UNITS! cycles there was at least one conflict across all 16 shared memory banks 0-15", AieMetric.GROUP_MEMORY_CONFLICT_MEM_TILE),
    GROUP_ERROR_MEM_TILE_COL("<html>Group<br>Error !UNITS!",
        "<html>!UNITS! cycles when one or more errors occurred in the MEM tile", AieMetric.GROUP_ERROR_MEM_TILE),
    GROUP_LOCK_MEM_TILE_COL("<html>Locks<br>Release !UNITS!",
        "<html>!UNITS! cycles when one of the eight locks was released by the MEM tile", AieMetric.GROUP_LOCK_MEM_TILE),

    IN_AIE_BANDWIDTH_MEM_TILE_COL("<html>S2MM Ch<br>!UNITS!",
        "<html>!UNITS! Throughput utilized by MEM tile input channel<br><pre><i>Throughput = (4 * running) / (running + memory backpressure + lock stalls)",
        AieMetric.AIE_BANDWIDTH_MEM_TILE, true, VitisDirection.IN_DIR),
    OUT_AIE_BANDWIDTH_MEM_TILE_COL("<html>MM2S Ch<br>!UNITS!",
        "<html>!UNITS! Throughput utilized by MEM tile output channel<br><pre><i>Throughput = (4 * running) / (running + stream backpressure + memory starvation)",
        AieMetric.AIE_BANDWIDTH_MEM_TILE, true, VitisDirection.OUT_DIR),
    DMA_STALL_S2MM_CHAN0_PL_COL("<html>DMA S2MM Ch 0<br>Lock Stall !UNITS!",
        "!UNITS! S2MM channel 0 was stalled on lock acquire.", AieMetric.DMA_STALL_S2MM_CHAN0_PL),
    DMA_STALL_S2MM_CHAN1_PL_COL("<html>DMA S2MM Ch 1<br>Lock Stall !UNITS!",
        "!UNITS! S2MM channel 1 was stalled on lock acquire.", AieMetric.DMA_STALL_S2MM_CHAN1_PL),
    DMA_STALL_MM2S_CHAN0_PL_COL("<html>MM2S Ch 0<br>Stalls !UNITS!",
        "!UNITS! MM2S channel 0 was stalled on lock acquire.", AieMetric.DMA_STALL_MM2S_CHAN0_PL),
    DMA_STALL_MM2S_CHAN1_PL_COL("<html>MM2S Ch 1<br>Stalls !UNITS!",
        "!UNITS! MM2S channel 1 was stalled on lock acquire.", AieMetric.DMA_STALL_MM2S_CHAN1_PL),
    DMA_STREAM_STARVATION_S2MM_CHAN0_PL_COL("<html>DMA S2MM Ch 0<br>Memory Starvation !UNITS!",
          "!UNITS! TBA.", AieMetric.DMA_STREAM_STARVATION_S2MM_CHAN0_PL),
    DMA_STREAM_STARVATION_S2MM_CHAN1_PL_COL("<html>DMA S2MM Ch 1<br>Memory Starvation !UNITS!",
          "!UNITS! TBA.", AieMetric.DMA_STREAM_STARVATION_S2MM_CHAN1_PL),
    DMA_MEMORY_BACKPRESSURE_S2MM_CHAN0_PL_COL("<html>DMA S2MM Memory Ch 0<br> Backpressure !UNITS!",
    "!UNITS! DMA S2MM channel 0 was inactive due to memory backpressure.", AieMetric.DMA_MEMORY_BACKPRESSURE_S2MM_CHAN0_PL),
    DMA_MEMORY_BACKPRESSURE_S2MM_CHAN1_PL_COL("<html>DMA S2MM MemoryCh 1<br>Memory Backpressure !UNITS!",
    "!UNITS! DMA S2MM channel 1 was inactive due to memory backpressure.", AieMetric.DMA_MEMORY_BACKPRESSURE_S2MM_CHAN1_PL),
    DMA_STREAM_BACKPRESSURE_MM2S_CHAN0_PL_COL("<html>DMA MM2S Ch 0<br>Stream Backpressure !UNITS!",
    "!UNITS! DMA MM2S channel 0 was inactive due to stream backpressure.", AieMetric.DMA_STREAM_BACKPRESSURE_MM2S_CHAN0_PL),
    DMA_STREAM_BACKPRESSURE_MM2S_CHAN1_PL_COL("<html>DMA MM2S Ch 1<br>Stream Backpressure !UNITS!",
    "!UNITS! DMA MM2S channel 1 was inactive due to stream backpressure.", AieMetric.DMA_STREAM_BACKPRESSURE_MM2S_CHAN1_PL),
    DMA_MEMORY_STARVATION_MM2S_CHAN0_PL_COL("<html>DMA MM2S Ch 0<br>Memory Starvation !UNITS!",
    "!UNITS! DMA MM2S channel 0 was inactive due to memory starvation.", AieMetric.DMA_MEMORY_STARVATION_MM2S_CHAN0_PL),
    DMA_MEMORY_STARVATION_MM2S_CHAN1_PL_COL("<html>DMA MM2S Ch 1<br>Memory Starvation !UNITS!",
    "!UNITS! DMA MM2S channel 1 was inactive due to memory starvation.", AieMetric.DMA_MEMORY_STARVATION_MM2S_CHAN1_PL),

    MEMORY_CONFLICT_BANK_0_MEM_TILE_COL("<html>Bank 0<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 0 conflicts", AieMetric.MEMORY_CONFLICT_BANK_0_MEM_TILE),
    MEMORY_CONFLICT_BANK_1_MEM_TILE_COL("<html>Bank 1<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 1 conflicts", AieMetric.MEMORY_CONFLICT_BANK_1_MEM_TILE),
    MEMORY_CONFLICT_BANK_2_MEM_TILE_COL("<html>Bank 2<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 2 conflicts", AieMetric.MEMORY_CONFLICT_BANK_2_MEM_TILE),
    MEMORY_CONFLICT_BANK_3_MEM_TILE_COL("<html>Bank 3<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 3 conflicts", AieMetric.MEMORY_CONFLICT_BANK_3_MEM_TILE),
    MEMORY_CONFLICT_BANK_4_MEM_TILE_COL("<html>Bank 4<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 4 conflicts", AieMetric.MEMORY_CONFLICT_BANK_4_MEM_TILE),
    MEMORY_CONFLICT_BANK_5_MEM_TILE_COL("<html>Bank 5<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 5 conflicts", AieMetric.MEMORY_CONFLICT_BANK_5_MEM_TILE),
    MEMORY_CONFLICT_BANK_6_MEM_TILE_COL("<html>Bank 6<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 6 conflicts", AieMetric.MEMORY_CONFLICT_BANK_6_MEM_TILE),
    MEMORY_CONFLICT_BANK_7_MEM_TILE_COL("<html>Bank 7<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 7 conflicts", AieMetric.MEMORY_CONFLICT_BANK_7_MEM_TILE),
    MEMORY_CONFLICT_BANK_8_MEM_TILE_COL("<html>Bank 8<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 8 conflicts", AieMetric.MEMORY_CONFLICT_BANK_8_MEM_TILE),
    MEMORY_CONFLICT_BANK_9_MEM_TILE_COL("<html>Bank 9<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 9 conflicts", AieMetric.MEMORY_CONFLICT_BANK_9_MEM_TILE),
    MEMORY_CONFLICT_BANK_10_MEM_TILE_COL("<html>Bank 10<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 10 conflicts", AieMetric.MEMORY_CONFLICT_BANK_10_MEM_TILE),
    MEMORY_CONFLICT_BANK_11_MEM_TILE_COL("<html>Bank 11<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 11 conflicts", AieMetric.MEMORY_CONFLICT_BANK_11_MEM_TILE),
    MEMORY_CONFLICT_BANK_12_MEM_TILE_COL("<html>Bank 12<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 12 conflicts", AieMetric.MEMORY_CONFLICT_BANK_12_MEM_TILE),
    MEMORY_CONFLICT_BANK_13_MEM_TILE_COL("<html>Bank 13<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 13 conflicts", AieMetric.MEMORY_CONFLICT_BANK_13_MEM_TILE),
    MEMORY_CONFLICT_BANK_14_MEM_TILE_COL("<html>Bank 14<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 14 conflicts", AieMetric.MEMORY_CONFLICT_BANK_14_MEM_TILE),
    MEMORY_CONFLICT_BANK_15_MEM_TILE_COL("<html>Bank 15<br>Conflict !UNITS!",
        "<html>!UNITS! Memory bank 15 conflicts", AieMetric.MEMORY_CONFLICT_BANK_15_MEM_TILE),


    START_TO_BYTES_TRANSFERRED_PL_COL("<html>Start to Bytes<br>Transferred !UNITS!", "!UNITS! TBA", AieMetric.START_TO_BYTES_TRANSFERRED_PL),
    LATENCY_PL_COL("<html>Latency<br>!UNITS!", "!UNITS! TBA", AieMetric.LATENCY_PL),

    /**
     * The lone semicolon ends the constant list, letting every constant line above end with a
     * comma.
     */
    ;

    private String m_title;
    private String m_tooltip;
    /**
     * An empty string means no AIE2 tooltip; getTooltip tests for isEmpty before switching.
     */
    private String m_aie2Tooltip = "";
    private AieMetric m_metric;
    private boolean m_isAieSimOnly;
    private boolean m_isBandwidth;
    /**
     * Set by no constructor, so it stays false until setShowAsCount. Enum constants are single
     * shared instances, so a value set here affects every later getName, getTitle and getTooltip
     * call for that column anywhere in the process.
     */
    private boolean m_isShowAsCount;
    private boolean m_isHigherBetter;
    /**
     * Category and metric set start empty and change only through their setters; like
     * m_isShowAsCount, they are shared by all users of the constant.
     */
    private String m_category = "";
    private String m_metricSet = "";
    /**
     * Stays UNKNOWN_DIR unless a direction constructor sets it; columnOf compares it with the
     * requested direction.
     */
    private VitisDirection m_direction = VitisDirection.UNKNOWN_DIR;

    /**
     * Column with no metric: METRIC_UNKNOWN, not bandwidth, not sim-only; TILE and
     * SHOW_IN_CHART_COL use it.
     */
    private AieCounterSummaryColumn(String title, String tooltip) {
      this(title, tooltip, AieMetric.METRIC_UNKNOWN, false);
    }

    /**
     * Delegates with isBandwidth false. The chain ends in the metric constructor, which resets
     * m_isAieSimOnly to false, so the flag is assigned again after this(...) returns; the same
     * holds for the next constructor.
     */
    private AieCounterSummaryColumn(String title, String tooltip, boolean isAieSimOnly) {
      this(title, tooltip, isAieSimOnly, false);
      m_isAieSimOnly = isAieSimOnly;
    }

    private AieCounterSummaryColumn(String title, String tooltip, boolean isAieSimOnly, boolean isBandwidth) {
      this(title, tooltip, AieMetric.METRIC_UNKNOWN, isBandwidth);
      m_isAieSimOnly = isAieSimOnly;
    }

    private AieCounterSummaryColumn(String title, String tooltip, boolean isAieSimOnly, boolean isBandwidth, String aie2Tooltip) {
      this(title, tooltip, AieMetric.METRIC_UNKNOWN, isBandwidth);
      m_isAieSimOnly = isAieSimOnly;
      m_aie2Tooltip = aie2Tooltip;
    }

    private AieCounterSummaryColumn(String title, String tooltip, AieMetric metric) {
      this(title, tooltip, metric, false);
    }

    /**
     * Base constructor for metric columns: it clears the sim-only flag, while direction stays
     * UNKNOWN_DIR and the AIE2 tooltip stays empty through the field initialisers.
     */
    private AieCounterSummaryColumn(String title, String tooltip, AieMetric metric, boolean isBandwidth) {
      m_title = title;
      m_tooltip = tooltip;
      m_metric = metric;
      m_isAieSimOnly = false;
      m_isBandwidth = isBandwidth;
    }

    /**
     * Same as the base constructor but stores an AIE2 tooltip. The argument order, three strings
     * then the metric, is what separates it from the boolean-flag constructors.
     */
    private AieCounterSummaryColumn(String title, String tooltip, String aie2Tooltip, AieMetric metric, boolean isBandwidth) {
      m_title = title;
      m_tooltip = tooltip;
      m_aie2Tooltip = aie2Tooltip;
      m_metric = metric;
      m_isAieSimOnly = false;
      m_isBandwidth = isBandwidth;
    }

    /**
     * Direction-specific column that is never a bandwidth column, since m_isBandwidth keeps its
     * default false.
     */
    private AieCounterSummaryColumn(String title, String tooltip, AieMetric metric, VitisDirection direction) {
      m_title = title;
      m_tooltip = tooltip;
      m_metric = metric;
      m_isAieSimOnly = false;
      m_direction = direction;
    }

    private AieCounterSummaryColumn(String title, String tooltip, AieMetric metric, boolean isBandwidth,
        VitisDirection direction) {
      m_title = title;
      m_tooltip = tooltip;
      m_metric = metric;
      m_isAieSimOnly = false;
      m_isBandwidth = isBandwidth;
      m_direction = direction;
    }


    public boolean isAieSimOnly() {
      return m_isAieSimOnly;
    }

    public boolean isBandwidth() {
      return m_isBandwidth;
    }

    public VitisDirection getDirection() {
      return m_direction;
    }

    /**
     * Plain-text name: strips <html>, turns <br> into a space, then fills !UNITS!. Only a summary
     * in count mode pluralises instead of adding units: "Cumulative DMA Locks !UNITS!" loses the
     * placeholder, and "Memory Stall !UNITS!" becomes "Memory Stalls". All other cases use
     * getUnits, for example "Memory Stall Time (ms)".
     */
    public String getName(boolean isSummary) {
      String name = m_title.replace("<html>", "");
      name = name.replace("<br>", " ");
      if (isSummary) {
        if (m_isShowAsCount) {
          // The word is already plural, so only the placeholder and its space are dropped.
          if (name.contains("s !UNITS!")) {
            name = name.replace(" !UNITS!", "");
          } else if (name.contains(" !UNITS!")) {
            name = name.replace(" !UNITS!", "s");
          } else {
            name = name.replace("!UNITS!", "s");
          }
        } else {
          name = name.replace("!UNITS!", getUnits());
        }
      } else {
        name = name.replace("!UNITS!", getUnits());
      }
      // Collapses the pair of spaces that a "<br> " sequence leaves, turning "Memory Stall  Count"
      // into "Memory Stall Count"; as a regex, two spaces match literally.
      return name.replaceAll("  ", " ");
    }

    public String getUnits() {
      return m_isBandwidth ? "Throughput (MB/s)" : "Time (ms)";
    }

    /**
     * Keeps HTML for table headers. showPercent takes precedence over count mode, so "<html>Group
     * Stall<br>!UNITS!" becomes "<html>Group Stall<br>Percent (%)". In count mode the branches
     * handle whether the word before the placeholder already ends in "s" and whether a space or
     * <br> separates them. Titles without !UNITS! pass through every branch unchanged.
     */
    public String getTitle(boolean showPercent) {
      if (showPercent) {
        return m_title.replace("!UNITS!", "Percent (%)");
      }
      if (m_isShowAsCount) {
        if (m_title.contains("s !UNITS!")) {
          return m_title.replace(" !UNITS!", "");
        } else if (m_title.contains(" !UNITS!")) {
          return m_title.replace(" !UNITS!", "s");
        } else if (m_title.contains("s<br>!UNITS!")) {
          return m_title.replace("!UNITS!", "");
        } else if (m_title.contains("<br>!UNITS!")) {
          return m_title.replace("<br>!UNITS!", "s");
        } else {
          return m_title.replace("!UNITS!", "s");
        }
      } else {
        return m_title.replace("!UNITS!", getUnits());
      }
    }

    /**
     * Picks the AIE2 text when asked for and available, then resolves !UNITS! in order of
     * priority: count mode without percent, then the other non-percent cases, then percent.
     * Example: GROUP_STALL_COL in count mode yields "Count of clock cycles AI Engine was
     * stalled."; in percent mode outside a run summary, it yields "Percent of sampled time window
     * AI Engine was stalled."
     */
    public String getTooltip(boolean showPercent, boolean isAieRunSummary, boolean isAie2) {
      String tooltip = m_tooltip;
      // An empty AIE2 tooltip means none was configured, so the default text stays.
      if (isAie2 && !m_aie2Tooltip.isEmpty()) {
        tooltip = m_aie2Tooltip;
      }
      // Count wording applies only to absolute values; in percent mode a count column falls
      // through to the percent branches below.
      if (m_isShowAsCount && !showPercent) {
        return tooltip.replace("!UNITS!", "Count of" + (addClockCyclesToTooltip() ? " clock cycles" : ""));
      }

      // Sim-only is tested before bandwidth, so a column that is both, such as
      // INTF_CHANNEL_THROUGHPUT, reads as "Count of occurrences" and not as throughput.
      if (!showPercent) {
        return tooltip.replace("!UNITS!", m_isAieSimOnly ? "Count of occurrences" :
          m_isBandwidth ? "Throughput (in MB/s)" : "Amount of time (in ms)");
      }

      // In a run summary, sim-only columns report a bare "Percent" and the others "Percent of
      // simulation"; outside one, every column reports against the sampled time window.
      if (isAieRunSummary) {
        return tooltip.replace("!UNITS!", m_isAieSimOnly ? "Percent" : "Percent of simulation");
      } else {
        return tooltip.replace("!UNITS!", "Percent of sampled time window");
      }
    }

    /**
     * Decided by the constant's identifier: LOAD_INSTRUCTION_COL, GROUP_DMA_ACTIVITY_PL_COL and
     * VECTOR_INSTRUCTION_USAGE_COL get " clock cycles", while EXECUTED_INSTRUCTION_COL and
     * MEMORY_STALL_COL do not.
     */
    private boolean addClockCyclesToTooltip() {
      String name = name(); // enum name
      return (name.startsWith("GROUP") || name.contains("INSTRUCTION")) && !name.contains("EXECUTED");
    }

    public AieMetric getMetric() {
      return m_metric;
    }

    public String getCategory() {
      return m_category;
    }

    public void setCategory(String category) {
      m_category = category;
    }

    public void setMetricSet(String name) {
      m_metricSet = name;
    }

    public String getMetricSet() {
      return m_metricSet;
    }

    /**
     * Switches getName, getTitle and getTooltip to count wording for this column for every caller,
     * since the constant is shared; titles built before the call keep their old wording.
     */
    public void setShowAsCount(boolean value) {
      m_isShowAsCount = value;
    }

    public boolean isShowAsCount() {
      return m_isShowAsCount;
    }

    /**
     * Stored only; nothing in this enum reads it except isHigherBetter.
     */
    public void setHigherIsBetter(boolean value) {
      m_isHigherBetter = value;
    }

    public boolean isHigherBetter() {
      return m_isHigherBetter;
    }

    /**
     * Looks up with UNKNOWN_DIR; which direction-specific columns that admits is decided by
     * ProfileAieHelper.areDirectionsCompatible.
     */
    public static AieCounterSummaryColumn columnOf(AieMetric metric) {
      return columnOf(metric, VitisDirection.UNKNOWN_DIR);
    }

    /**
     * Linear scan in declaration order that returns the first column whose metric equals the
     * argument and whose direction areDirectionsCompatible accepts, or null when none qualifies,
     * which callers must check. Because IN_ and OUT_ pairs share metrics, the direction chooses
     * between them and declaration order settles any tie.
     */
    public static AieCounterSummaryColumn columnOf(AieMetric metric, VitisDirection direction) {
      for (AieCounterSummaryColumn col : values()) {
        if (col.getMetric().equals(metric) && ProfileAieHelper.areDirectionsCompatible(direction, col.getDirection())) {
          return col;
        }
      }
      return null;
    }

    /**
     * Indexes all AI Engine columns in declaration order: 0 gives TILE, 1 SHOW_IN_CHART_COL.
     * Inserting a constant shifts every later index.
     */
    public static AieCounterSummaryColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }

  }

  /**
   * DPU kernel columns: run counts, min, average and max times, workload, performance and memory
   * traffic.
   */
  public enum DpuSummaryColumn implements ColumnInfo {
    KERNEL_COL("Kernel", "Kernel"),
    CU_COL("<html>Compute<br>Unit", "Compute unit"),
    RUNS_COL("Runs", "Number of runs"),
    MIN_TIME_COL("<html>Min<br>Time (ms)", "Minimum time (in ms)"),
    AVG_TIME_COL("<html>Avg<br>Time (ms)", "Average time (in ms)"),
    MAX_TIME_COL("<html>Max<br>Time (ms)", "Maximum time (in ms)"),
    WORKLOAD_COL("<html>Workload<br>(GOP)", "Workload (in GOP)"),
    PERFORMANCE_COL("<html>Performance<br>(GOP/s)", "DPU performance (in GOP/s)"),
    MEM_IO_COL("<html>Mem IO<br>(MB)", "Memory IO (in MB)"),
    MEM_BANDWIDTH_COL("<html>Mem Bandwidth<br>(MB/s)", "Memory bandwidth (in MB/s)");

    private String m_title;
    private String m_tooltip;

    private DpuSummaryColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    /**
     * Ten columns, indexes 0 to 9; 9 gives MEM_BANDWIDTH_COL.
     */
    public static DpuSummaryColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Two columns: 0 gives LABEL_COL, 1 gives COUNT_COL, and 2 throws.
   */
  public enum UserEventsColumn implements ColumnInfo {
    LABEL_COL("Label", "Label of event"),
    COUNT_COL("Count", "Number of occurrences");

    private String m_title;
    private String m_tooltip;

    private UserEventsColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    public static UserEventsColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Seven columns; DESCRIPTION_COL comes last at index 6, after the timing columns.
   */
  public enum UserRangesColumn implements ColumnInfo {
    LABEL_COL("Label", "Label of range"),
    COUNT_COL("Count", "Number of occurrences"),
    TOTAL_TIME_COL("<html>Total<br>Time (ms)", "Total time (in ms)"),
    MIN_TIME_COL("<html>Min<br>Time (ms)", "Minimum time (in ms)"),
    AVG_TIME_COL("<html>Avg<br>Time (ms)", "Average time (in ms)"),
    MAX_TIME_COL("<html>Max<br>Time (ms)", "Maximum time (in ms)"),
    DESCRIPTION_COL("Description", "Description of range");

    private String m_title;
    private String m_tooltip;

    private UserRangesColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    public static UserRangesColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Host iteration columns. Per the tooltips, average time is total time divided by calls, so 3
   * calls over 12 ms average 4 ms, while latency runs from a send iteration's start to the
   * matching receive's end.
   */
  public enum HostIterationsColumn implements ColumnInfo {
    NAME_COL("Name", "Name of iteration"),
    NUM_CALLS("<html>Number<br>of Calls", "Number of iterations"),
    TOTAL_TIME_COL("<html>Total<br>Time (ms)", "<html>Total time (in ms):<br>"
        + "<pre><i>• Total = total time from start of send loop until end of receive loop"
        + "<br><pre><i>• Send body = total time spent in the send loop"
        + "<br><pre><i>• Recv body = total time spent in the receive loop"),
    AVG_TIME_COL("<html>Avg<br>Time (ms)", "<html>Average time (in ms):<br>"
        + "<pre><i>Total time / number of calls"),
    AVG_LATENCY_COL("<html>Avg<br>Latency (ms)", "<html>Average latency (in ms):<br>"
        + "<pre><i>Average time from start of a send iteration to the completion of the matching receive iteration");

    private String m_title;
    private String m_tooltip;

    private HostIterationsColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    public static HostIterationsColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * CU-pipeline columns, with the same five-column layout as HostIterationsColumn, so the same
   * indexes select matching columns in both.
   */
  public enum CUPipelineUsageColumn implements ColumnInfo {
    NAME_COL("Name", "Name of CU-pipeline"),
    NUM_CALLS("<html>Number<br>of Calls", "Number of calls"),
    TOTAL_TIME_COL("<html>Total<br>Time (ms)", "<html>Total time (in ms):<br>"
        + "<pre><i>Total time the CU-pipeline was active"),
    AVG_TIME_COL("<html>Avg<br>Time (ms)", "<html>Average time (in ms):<br>"
        + "<pre><i>Total time / number of calls"),
    AVG_LATENCY_COL("<html>Avg<br>Latency (ms)", "<html>Average latency (in ms):<br>"
        + "<pre><i>Average time a call spent in the CU-pipeline");

    private String m_title;
    private String m_tooltip;

    private CUPipelineUsageColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    public static CUPipelineUsageColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }

  /**
   * Per-memory host transfer columns. By their formulas, 100 MB moved in 50 ms overall, of which
   * 20 ms were active, gives an overall rate of 2000 MB/s and an active rate of 5000 MB/s.
   */
  public enum HostTransferDetailsColumn implements ColumnInfo {
    MEM_RESOURCE_COL("<html>Memory<br>Resource", "Name of memory resource"),
    TRANSFER_TYPE_COL("<html>Transfer<br>Type", "Transfer type"),
    NUM_TRANSFERS_COL("<html>Number of<br>Buffer Transfers", "Number of buffer transfers"),
    AVG_TIME_COL("<html>Avg<br>Time (ms)", "<html>Average time (in ms):<br>"
        + "<pre><i>Total time / number of transfers"),
    AVG_SIZE_COL("<html>Avg<br>Size (KB)", "<html>Average size (in KB):<br>"
        + "<pre><i>Total bytes transferred / # transfers"),
    OVERALL_TRANSFER_RATE_COL("<html>Overall Transfer<br>Rate (MB/s)",
        "<html>Overall transfer rate (in MB/s):<br>"
        + "<pre><i>Total bytes transferred / total time"),
    ACTIVE_TIME_COL("<html>Active<br>Time (ms)", "<html>Total time (in ms):<br>"
        + "<pre><i>Total time when transfers are active"),
    ACTIVE_TRANSFER_RATE_COL("<html>Active Transfer<br>Rate (MB/s)",
        "<html>Active transfer rate (in MB/s):<br>"
        + "<pre><i>Total bytes transferred / active time");

    private String m_title;
    private String m_tooltip;

    private HostTransferDetailsColumn(String title, String tooltip) {
      m_title = title;
      m_tooltip = tooltip;
    }

    @Override
    public List<ColumnInfo> getAllValues() {
      return Arrays.asList(values());
    }

    public String getTitle() {
      return m_title;
    }

    public String getTooltip() {
      return m_tooltip;
    }

    public static HostTransferDetailsColumn columnOf(int index) {
      if (index >= values().length) {
        throw new IllegalArgumentException("no column with index: " + index);
      }
      return values()[index];
    }
  }


  /**
   * Returns "" for null. It cuts at the first " (" only when that is not at index 0, lower-cases,
   * removes <html> and </html>, turns <br> into a space, appends ":" and passes the result to
   * StringsHelper.capitalize. For example, "<html>Avg Throughput<br>Utilization (%)" becomes "avg
   * throughput utilization:" before capitalising.
   */
  public static String labelize(String string) {
    if (string == null) {
      return "";
    }
    int index = string.indexOf(" (");
    if (index > 0) {
      string = string.substring(0, index);
    }
    return StringsHelper.capitalize(string.toLowerCase().replace("<html>", "").replace("<br>", " ")
        .replace("</html>", "") + ":");
  }

  /**
   * Exact, case-sensitive match against the two runtime keys; a null key throws
   * NullPointerException because equals is called on it.
   */
  public static boolean isRuntimeRule(String ruleKey) {
    return ruleKey.equals(APP_RUNTIME_RULEKEY) || ruleKey.equals(KERNEL_RUNTIME_RULEKEY);
  }

  /**
   * The first matching test wins, in the order written; "CUS" is the only suffix test.
   * "UNUSED_CUS" and "OVERUSED_CUS" give "Compute unit", "KERNEL_COUNT" gives "Kernel", and
   * "DATAFLOW_ACCELERATION" falls through to "Object". Because the CU test comes before KERNEL, a
   * key starting with KERNEL and ending in CUS counts as a compute unit.
   */
  public static String getObjectType(String ruleName) {
    String object = "Object";
    if (ruleName.startsWith("APPLICATION")) {
      object = "Application";
    } else if (ruleName.startsWith("BUFFER")) {
      object = "Argument";
    } else if (ruleName.startsWith("CU") || ruleName.endsWith("CUS")) {
      object = "Compute unit";
    } else if (ruleName.startsWith("DEVICE")) {
      object = "Device";
    } else if (ruleName.startsWith("HOST")) {
      object = "Host";
    } else if (ruleName.startsWith("KERNEL")) {
      object = "Kernel";
    } else if (ruleName.startsWith("MEMORY")) {
      object = "Memory";
    }
    return object;
  }

  /**
   * Turns a metric-set constant into a display name; METRIC_SET_UNKNOWN gives "". A constant named
   * METRIC_SET_AIE_MEM_TILE would become "aie mem tile", then "Aie Mem Tile" after
   * capitalizeFully, then "AIE Memory Tile". The "Aie " replacement needs a following space, so
   * "Aie" as the last word keeps its case.
   */
  public static String getName(AieProfileMetricSet metricSet) {
    if (metricSet.equals(METRIC_SET_UNKNOWN)) {
      return "";
    }
    return WordUtils.capitalizeFully(metricSet.name().replace("METRIC_SET_", "").toLowerCase()
        .replaceAll("_", " ")).replace("Aie ", "AIE ")
      .replace("Mem Tile", "Memory Tile")
      .replace("S2mm", "S2MM")
      .replace("Mm2s", "MM2S");
  }

  /**
   * One chart per AI Engine metric, and per direction where the metric has IN_ and OUT_ columns.
   * Charts hold no text of their own: names and axis labels come from the matching
   * AieCounterSummaryColumn, so each chart constant needs a column with the same metric and a
   * compatible direction.
   */
  public enum AieChartType {
    GROUP_STALL_CHART(GROUP_STALL),
    MEMORY_STALL_CHART(MEMORY_STALL),
    STREAM_STALL_CHART(STREAM_STALL),
    CASCADE_STALL_CHART(CASCADE_STALL),
    LOCK_STALL_CHART(LOCK_STALL),
    ACTIVE_CYCLE_CHART(ACTIVE_CYCLE),
    STALL_CYCLE_CHART(STALL_CYCLE),
    GROUP_INSTRUCTION_CHART(GROUP_INSTRUCTION),
    CALL_INSTRUCTION_CHART(CALL_INSTRUCTION),
    RETURN_INSTRUCTION_CHART(RETURN_INSTRUCTION),
    VECTOR_INSTRUCTION_CHART(VECTOR_INSTRUCTION),
    LOAD_INSTRUCTION_CHART(LOAD_INSTRUCTION),
    STORE_INSTRUCTION_CHART(STORE_INSTRUCTION),
    STREAM_GET_INSTRUCTION_CHART(STREAM_GET_INSTRUCTION),
    STREAM_PUT_INSTRUCTION_CHART(STREAM_PUT_INSTRUCTION),
    CASCADE_GET_INSTRUCTION_CHART(CASCADE_GET_INSTRUCTION),
    CASCADE_PUT_INSTRUCTION_CHART(CASCADE_PUT_INSTRUCTION),

    EXECUTED_INSTRUCTION_CHART(EXECUTED_INSTRUCTION),

    FP_OVERFLOW_CHART(FP_OVERFLOW),
    FP_UNDERFLOW_CHART(FP_UNDERFLOW),
    FP_INVALID_CHART(FP_INVALID),
    FP_DIVIDE_BY_ZERO_CHART(FP_DIVIDE_BY_ZERO),
    GROUP_STREAM_SWITCH_CHART(GROUP_STREAM_SWITCH),

    STREAM_PORT_0_IDLE_CHART(STREAM_PORT_0_IDLE),
    /**
     * Prefix and direction select the direction-specific column, and the prefix is put in front of
     * its name, so the In and Out charts of one metric get distinct names.
     */
    I_STREAM_PORT_0_RUNNING_CHART(STREAM_PORT_0_RUNNING, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_0_RUNNING_CHART(STREAM_PORT_0_RUNNING, "Out ch", VitisDirection.OUT_DIR),
    I_STREAM_PORT_0_STALLED_CHART(STREAM_PORT_0_STALLED, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_0_STALLED_CHART(STREAM_PORT_0_STALLED, "Out ch", VitisDirection.OUT_DIR),
    STREAM_PORT_0_TLAST_CHART(STREAM_PORT_0_TLAST),

    STREAM_PORT_1_IDLE_CHART(STREAM_PORT_1_IDLE),
    I_STREAM_PORT_1_RUNNING_CHART(STREAM_PORT_1_RUNNING, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_1_RUNNING_CHART(STREAM_PORT_1_RUNNING, "Out ch", VitisDirection.OUT_DIR),
    I_STREAM_PORT_1_STALLED_CHART(STREAM_PORT_1_STALLED, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_1_STALLED_CHART(STREAM_PORT_1_STALLED, "Out ch", VitisDirection.OUT_DIR),
    STREAM_PORT_1_TLAST_CHART(STREAM_PORT_1_TLAST),

    STREAM_PORT_2_IDLE_CHART(STREAM_PORT_2_IDLE),
    STREAM_PORT_2_RUNNING_CHART(STREAM_PORT_2_RUNNING),
    STREAM_PORT_2_STALLED_CHART(STREAM_PORT_2_STALLED),
    STREAM_PORT_2_TLAST_CHART(STREAM_PORT_2_TLAST),

    GROUP_DMA_ACTIVITY_CHART(GROUP_DMA_ACTIVITY),
    GROUP_LOCK_CHART(GROUP_LOCK),
    GROUP_MEMORY_CONFLICT_CHART(GROUP_MEMORY_CONFLICT),
    GROUP_ERROR_CHART(GROUP_ERROR),
    DMA_STALL_S2MM_CHAN0_CHART(DMA_STALL_S2MM_CHAN0),
    DMA_STALL_S2MM_CHAN1_CHART(DMA_STALL_S2MM_CHAN1),
    DMA_STALL_MM2S_CHAN0_CHART(DMA_STALL_MM2S_CHAN0),
    DMA_STALL_MM2S_CHAN1_CHART(DMA_STALL_MM2S_CHAN1),
    DMA_MEMORY_BACKPRESSURE_S2MM_CHAN0_CHART(DMA_MEMORY_BACKPRESSURE_S2MM_CHAN0),
    DMA_MEMORY_BACKPRESSURE_S2MM_CHAN1_CHART(DMA_MEMORY_BACKPRESSURE_S2MM_CHAN1),
    DMA_STREAM_BACKPRESSURE_MM2S_CHAN0_CHART(DMA_STREAM_BACKPRESSURE_MM2S_CHAN0),
    DMA_STREAM_BACKPRESSURE_MM2S_CHAN1_CHART(DMA_STREAM_BACKPRESSURE_MM2S_CHAN1),
    DMA_MEMORY_STARVATION_MM2S_CHAN0_CHART(DMA_MEMORY_STARVATION_MM2S_CHAN0),
    DMA_MEMORY_STARVATION_MM2S_CHAN1_CHART(DMA_MEMORY_STARVATION_MM2S_CHAN1),
    DMA_FINISH_BD_S2MM_CHAN0_CHART(DMA_FINISH_BD_S2MM_CHAN0),
    DMA_FINISH_BD_S2MM_CHAN1_CHART(DMA_FINISH_BD_S2MM_CHAN1),
    DMA_FINISH_BD_MM2S_CHAN0_CHART(DMA_FINISH_BD_MM2S_CHAN0),
    DMA_FINISH_BD_MM2S_CHAN1_CHART(DMA_FINISH_BD_MM2S_CHAN1),

    /**
     * getChartTypes finds these under AIE_BANDWIDTH_PLIO, but their labels come from the
     * AIE_BANDWIDTH_PLIO_AVERAGE columns. Both IN and OUT average columns are titled
     * "<html>Average<br>!UNITS!", so the chart names are "In ch Average Throughput" and "Out ch
     * Average Throughput".
     */
    I_BANDWIDTH_PLIO_CHART(AIE_BANDWIDTH_PLIO, AIE_BANDWIDTH_PLIO_AVERAGE, "In ch", VitisDirection.IN_DIR),
    O_BANDWIDTH_PLIO_CHART(AIE_BANDWIDTH_PLIO, AIE_BANDWIDTH_PLIO_AVERAGE, "Out ch", VitisDirection.OUT_DIR),

    I_STREAM_PORT_0_RUNNING_PL_CHART(STREAM_PORT_0_RUNNING_PL, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_0_RUNNING_PL_CHART(STREAM_PORT_0_RUNNING_PL, "Out ch", VitisDirection.OUT_DIR),
    I_STREAM_PORT_0_STALLED_PL_CHART(STREAM_PORT_0_STALLED_PL, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_0_STALLED_PL_CHART(STREAM_PORT_0_STALLED_PL, "Out ch", VitisDirection.OUT_DIR),
    I_STREAM_PORT_0_IDLE_PL_CHART(STREAM_PORT_0_IDLE_PL, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_0_IDLE_PL_CHART(STREAM_PORT_0_IDLE_PL, "Out ch", VitisDirection.OUT_DIR),

    GROUP_DMA_ACTIVITY_PL_CHART(GROUP_DMA_ACTIVITY_PL),
    STREAM_PORT_0_TLAST_PL_CHART(STREAM_PORT_0_TLAST_PL),
    STREAM_PORT_1_TLAST_PL_CHART(STREAM_PORT_1_TLAST_PL),

    BANDWIDTH_STREAM_READ_CHART(AIE_BANDWIDTH_STREAM_READ),
    BANDWIDTH_STREAM_WRITE_CHART(AIE_BANDWIDTH_STREAM_WRITE),
    BANDWIDTH_CASCADE_READ_CHART(AIE_BANDWIDTH_CASCADE_READ),
    BANDWIDTH_CASCADE_WRITE_CHART(AIE_BANDWIDTH_CASCADE_WRITE),
    BANDWIDTH_MEMORY_READ_CHART(AIE_BANDWIDTH_MEMORY_READ),
    BANDWIDTH_MEMORY_WRITE_CHART(AIE_BANDWIDTH_MEMORY_WRITE),
    BANDWIDTH_DMA_READ_CHART(AIE_BANDWIDTH_DMA_READ),
    BANDWIDTH_DMA_WRITE_CHART(AIE_BANDWIDTH_DMA_WRITE),
    BANDWIDTH_DMA_CH0_READ_CHART(AIE_BANDWIDTH_DMA_CH0_READ),
    BANDWIDTH_DMA_CH1_READ_CHART(AIE_BANDWIDTH_DMA_CH1_READ),
    BANDWIDTH_DMA_CH0_WRITE_CHART(AIE_BANDWIDTH_DMA_CH0_WRITE),
    BANDWIDTH_DMA_CH1_WRITE_CHART(AIE_BANDWIDTH_DMA_CH1_WRITE),
    VECTOR_INSTRUCTION_USAGE_CHART(VECTOR_INSTRUCTION_USAGE),

    I_STREAM_PORT_0_IDLE_MEM_TILE_CHART(STREAM_PORT_0_IDLE_MEM_TILE, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_0_IDLE_MEM_TILE_CHART(STREAM_PORT_0_IDLE_MEM_TILE, "Out ch", VitisDirection.OUT_DIR),
    I_STREAM_PORT_0_RUNNING_MEM_TILE_CHART(STREAM_PORT_0_RUNNING_MEM_TILE, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_0_RUNNING_MEM_TILE_CHART(STREAM_PORT_0_RUNNING_MEM_TILE, "Out ch", VitisDirection.OUT_DIR),
    I_STREAM_PORT_0_STALLED_MEM_TILE_CHART(STREAM_PORT_0_STALLED_MEM_TILE, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_0_STALLED_MEM_TILE_CHART(STREAM_PORT_0_STALLED_MEM_TILE, "Out ch", VitisDirection.OUT_DIR),
    I_STREAM_PORT_0_TLAST_MEM_TILE_CHART(STREAM_PORT_0_TLAST_MEM_TILE, "In ch", VitisDirection.IN_DIR),
    O_STREAM_PORT_0_TLAST_MEM_TILE_CHART(STREAM_PORT_0_TLAST_MEM_TILE, "Out ch", VitisDirection.OUT_DIR),

    DMA_FINISH_BD_S2MM_MEM_TILE_CHART(DMA_FINISH_BD_S2MM_MEM_TILE),
    DMA_STALLED_LOCK_S2MM_MEM_TILE_CHART(DMA_STALLED_LOCK_S2MM_MEM_TILE),
    DMA_STREAM_STARVATION_S2MM_MEM_TILE_CHART(DMA_STREAM_STARVATION_S2MM_MEM_TILE),
    DMA_MEMORY_BACKPRESSURE_S2MM_MEM_TILE_CHART(DMA_MEMORY_BACKPRESSURE_S2MM_MEM_TILE),
    DMA_FINISH_BD_MM2S_MEM_TILE_CHART(DMA_FINISH_BD_MM2S_MEM_TILE),
    DMA_STALLED_LOCK_MM2S_MEM_TILE_CHART(DMA_STALLED_LOCK_MM2S_MEM_TILE),
    DMA_STREAM_BACKPRESSURE_MM2S_MEM_TILE_CHART(DMA_STREAM_BACKPRESSURE_MM2S_MEM_TILE),
    DMA_MEMORY_STARVATION_MM2S_MEM_TILE_CHART(DMA_MEMORY_STARVATION_MM2S_MEM_TILE),

    GROUP_MEMORY_CONFLICT_MEM_TILE_CHART(GROUP_MEMORY_CONFLICT_MEM_TILE),
    GROUP_ERROR_MEM_TILE_CHART(GROUP_ERROR_MEM_TILE),
    GROUP_LOCK_MEM_TILE_CHART(GROUP_LOCK_MEM_TILE),

    I_AIE_BANDWIDTH_MEM_TILE_CHART(AIE_BANDWIDTH_MEM_TILE, "In ch", VitisDirection.IN_DIR),
    O_AIE_BANDWIDTH_MEM_TILE_CHART(AIE_BANDWIDTH_MEM_TILE, "Out ch", VitisDirection.OUT_DIR),

    DMA_STALL_S2MM_CHAN0_PL_CHART(DMA_STALL_S2MM_CHAN0_PL),
    DMA_STALL_S2MM_CHAN1_PL_CHART(DMA_STALL_S2MM_CHAN1_PL),
    DMA_STALL_MM2S_CHAN0_PL_CHART(DMA_STALL_MM2S_CHAN0_PL),
    DMA_STALL_MM2S_CHAN1_PL_PL_CHART(DMA_STALL_MM2S_CHAN1_PL),

    DMA_STREAM_STARVATION_S2MM_CHAN0_PL_CHART(DMA_STREAM_STARVATION_S2MM_CHAN0_PL),
    DMA_STREAM_STARVATION_S2MM_CHAN1_PL_CHART(DMA_STREAM_STARVATION_S2MM_CHAN1_PL),
    DMA_MEMORY_BACKPRESSURE_S2MM_CHAN0_PL_CHART(DMA_MEMORY_BACKPRESSURE_S2MM_CHAN0_PL),
    DMA_MEMORY_BACKPRESSURE_S2MM_CHAN1_PL_CHART(DMA_MEMORY_BACKPRESSURE_S2MM_CHAN1_PL),
    DMA_STREAM_BACKPRESSURE_MM2S_CHAN0_PL_CHART(DMA_STREAM_BACKPRESSURE_MM2S_CHAN0_PL),
    DMA_STREAM_BACKPRESSURE_MM2S_CHAN1_PL_CHART(DMA_STREAM_BACKPRESSURE_MM2S_CHAN1_PL),
    DMA_MEMORY_STARVATION_MM2S_CHAN0_PL_CHART(DMA_MEMORY_STARVATION_MM2S_CHAN0_PL),
    DMA_MEMORY_STARVATION_MM2S_CHAN1_PL_CHART(DMA_MEMORY_STARVATION_MM2S_CHAN1_PL),


    MEMORY_CONFLICT_BANK_0_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_0_MEM_TILE),
    MEMORY_CONFLICT_BANK_1_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_1_MEM_TILE),
    MEMORY_CONFLICT_BANK_2_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_2_MEM_TILE),
    MEMORY_CONFLICT_BANK_3_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_3_MEM_TILE),
    MEMORY_CONFLICT_BANK_4_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_4_MEM_TILE),
    MEMORY_CONFLICT_BANK_5_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_5_MEM_TILE),
    MEMORY_CONFLICT_BANK_6_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_6_MEM_TILE),
    MEMORY_CONFLICT_BANK_7_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_7_MEM_TILE),
    MEMORY_CONFLICT_BANK_8_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_8_MEM_TILE),
    MEMORY_CONFLICT_BANK_9_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_9_MEM_TILE),
    MEMORY_CONFLICT_BANK_10_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_10_MEM_TILE),
    MEMORY_CONFLICT_BANK_11_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_11_MEM_TILE),
    MEMORY_CONFLICT_BANK_12_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_12_MEM_TILE),
    MEMORY_CONFLICT_BANK_13_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_13_MEM_TILE),
    MEMORY_CONFLICT_BANK_14_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_14_MEM_TILE),
    MEMORY_CONFLICT_BANK_15_MEM_TILE_CHART(MEMORY_CONFLICT_BANK_15_MEM_TILE);


    private AieMetric m_metric;
    private VitisDirection m_direction;
    /**
     * Null unless the four-argument constructor set it; when set, it replaces m_metric for the
     * column lookup only.
     */
    private AieMetric m_columnMetric;
    /**
     * Empty for charts without a direction, so their names are the column names alone.
     */
    private String m_prefix;

    /**
     * Chart with no direction: empty prefix, UNKNOWN_DIR, and no separate column metric.
     */
    private AieChartType(AieMetric metric) {
      this(metric, "", VitisDirection.UNKNOWN_DIR);
    }

    private AieChartType(AieMetric metric, AieMetric columnMetric, String prefix, VitisDirection direction) {
      m_metric = metric;
      m_prefix = prefix;
      m_direction = direction;
      m_columnMetric = columnMetric;
    }

    private AieChartType(AieMetric metric, String prefix, VitisDirection direction) {
      m_metric = metric;
      m_prefix = prefix;
      m_direction = direction;
    }

    /**
     * Passes the direction along so IN_ and OUT_ charts find their own column. If no column
     * matches, the null result makes getYLabel and getChartName throw NullPointerException.
     */
    private AieCounterSummaryColumn getColumn() {
      return m_columnMetric != null ? AieCounterSummaryColumn.columnOf(m_columnMetric, m_direction) :
        AieCounterSummaryColumn.columnOf(m_metric, m_direction);

    }

    /**
     * Uses the column's name with units and shows time columns as percentages: STREAM_STALL_CHART
     * gives "Stream Stall Time (ms)", then "Stream Stall Time (%)". Bandwidth labels keep
     * "(MB/s)", and a prefix is put in front with a space.
     */
    public String getYLabel() {
      String label = getColumn().getName(false).replace("(ms)", "(%)");
      return m_prefix.isEmpty() ? label : m_prefix + " " + label;
    }

    /**
     * Drops the units from the column name, so "Stream Stall Time (ms)" becomes "Stream Stall
     * Time". The result is also the key getChartType matches on.
     */
    public String getChartName() {
      String chartName = getColumn().getName(false);
      if (chartName.contains(" (")) {
        chartName = chartName.substring(0, chartName.indexOf(" ("));
      }
      return m_prefix.isEmpty() ? chartName : m_prefix + " " + chartName;
    }


    public AieMetric getMetric() {
      return m_metric;
    }

    /**
     * Derived from the identifier's I_ or O_ prefix; for every constant declared here, this agrees
     * with the direction given to the constructor.
     */
    public VitisDirection getDirection() {
      String name = name(); // enum name
      if (name.startsWith("I_")) {
        return VitisDirection.IN_DIR;
      } else if (name.startsWith("O_")) {
        return VitisDirection.OUT_DIR;
      }
      return VitisDirection.UNKNOWN_DIR;
    }

    /**
     * Inverse of getChartName: it recomputes every chart's name on each call, each through a
     * column scan, and returns the first equal one. An unknown name throws
     * IllegalArgumentException rather than returning null, and renaming a column title changes
     * which strings are accepted.
     */
    public static AieChartType getChartType(String chartName) {

      for (AieChartType chartType : values()) {
        if (chartType.getChartName().equals(chartName)) {
          return chartType;
        }
      }
      throw new IllegalArgumentException("no AIE chart with name: " + chartName);
    }

    /**
     * Matches on m_metric only, in declaration order, into a new list: STREAM_PORT_0_RUNNING gives
     * the I_ and O_ running charts, AIE_BANDWIDTH_PLIO gives the two PLIO charts, and
     * AIE_BANDWIDTH_PLIO_AVERAGE gives an empty list.
     */
    public static List<AieChartType> getChartTypes(AieMetric metric) {
      List<AieChartType> chartTypes = new ArrayList<AieChartType>();

      for (AieChartType chartType : values()) {
        if (chartType.getMetric().equals(metric)) {
          chartTypes.add(chartType);
        }
      }
      return chartTypes;
    }

  }
}
