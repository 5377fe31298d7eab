/*
 * Exercises ProfileAieHelper's static helpers over protobuf profile summaries built in memory:
 * clock and hardware generation, throughput direction, per-tile-type counter tables and their
 * columns, metric sets and column order, default charts and objects, chart-data availability and
 * selectable objects. The private builders assemble one AieCounterSummary per tile and put
 * AieCounterSamples under a single available device, so each test sets only the fields it needs.
 * initMetrics configures the shared static column constants (category, metric set, show-as-count).
 * Assertions on a column therefore follow the initMetrics call for the same data, and a later call
 * overwrites what an earlier one set.
 */
package ui.frank.report.run.profilesummary;

import static org.junit.jupiter.api.Assertions.*;
import static ui.data.vitis.protobuf.VitisObject.AieMetric.*;
import static ui.frank.report.run.profilesummary.ProfileAieHelper.*;
import static ui.frank.report.run.profilesummary.ProfileInfo.AieChartType.*;
import static ui.frank.report.run.profilesummary.ProfileInfo.AieCounterSummaryColumn.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import ui.data.vitis.protobuf.Profile;
import ui.data.vitis.protobuf.VitisObject;
import ui.data.vitis.protobuf.VitisObject.AieMetric;
import ui.data.vitis.protobuf.VitisObject.AieProfileMetricSet;
import ui.data.vitis.protobuf.VitisUnit;
import ui.data.vitis.protobuf.VitisUnit.VitisDirection;
import ui.frank.model.aiengine.AieArrayTile;
import ui.frank.model.aiengine.AieMemTile;
import ui.frank.model.aiengine.AieRuntimeProfileMetric;
import ui.frank.model.aiengine.AieShimTile;
import ui.frank.model.aiengine.AieSiteConnection;
import ui.frank.report.run.profilesummary.ProfileInfo.AieCounterSummaryColumn;
import ui.frank.report.run.profilesummary.ProfileInfo.AieTileType;

class ProfileAieHelperTest {

	private static VitisObject.AieTile tile(int col, int row) {
		return VitisObject.AieTile.newBuilder().setColumn(col).setRow(row).build();
	}

	private static Profile.AieMetricSummary.Builder metric(AieMetric metric, String category) {
		return Profile.AieMetricSummary.newBuilder().setMetric(metric).setCategory(category);
	}

	private static Profile.AieMetricSummary.Builder channel(AieMetric metric, String category, boolean isMaster,
			int streamId) {
		// The master flag and stream id set here are what the helpers use to name channels and
		// match them to site connections.
		return metric(metric, category).setIsChannel(true).setIsMaster(isMaster).setStreamId(streamId);
	}

	private static Profile.AieCounterSummary counters(int col, int row, Profile.AieMetricSummary.Builder... metrics) {
		Profile.AieCounterSummary.Builder counters = Profile.AieCounterSummary.newBuilder().setTile(tile(col, row));
		for (Profile.AieMetricSummary.Builder metric : metrics)
			counters.addMetricSummaries(metric);
		return counters.build();
	}

	private static Profile.ProfileSummary.Builder summary(Profile.AieCounterSummary... entries) {
		// Hardware generation 1 makes this an AI Engine summary for getAieFrequency, yet not an
		// AIE2 one.
		return Profile.ProfileSummary.newBuilder().setSettings(Profile.Settings.newBuilder().setAieHwGen(1))
				.setAieCounterSummaryData(Profile.AieCounterSummaryData.newBuilder().addAllEntries(Arrays.asList(entries)));
	}

	private static Profile.AieCounterSamples.Builder sample(AieMetric metric, int col, int row) {
		return Profile.AieCounterSamples.newBuilder().setMetric(metric).setTile(tile(col, row)).setIsNotZero(true);
	}

	private static Profile.AieCounterSampleData samples(Profile.AieCounterSamples.Builder... samples) {
		Profile.AieDeviceCounters.Builder device = Profile.AieDeviceCounters.newBuilder().setIsAvailable(true);
		for (Profile.AieCounterSamples.Builder sample : samples)
			device.addEntries(sample);
		// Both the sample data and its device are flagged available; chartData shows that clearing
		// either flag hides the samples.
		return Profile.AieCounterSampleData.newBuilder().setIsAvailable(true).addEntries2(device).build();
	}

	/**
	 * Arguments alternate setting name and value and become the XRT ini settings that
	 * getThroughputDirection reads.
	 */
	private static Profile.ProfileSummary settings(String... nameValues) {
		Profile.Settings.Builder settings = Profile.Settings.newBuilder();
		for (int i = 0; i < nameValues.length; i += 2)
			settings.addXrtIniSettings(VitisObject.Setting.newBuilder().setName(nameValues[i]).setValue(nameValues[i + 1]));
		return Profile.ProfileSummary.newBuilder().setSettings(settings).build();
	}

	/**
	 * getAieMetrics' order is not asserted, so its result is compared as a set.
	 */
	private static <T> Set<T> set(List<T> list) {
		return new HashSet<>(list);
	}

	@Test
	void profileSettings() {
		Profile.ProfileSummary.Builder ps = summary(Profile.AieCounterSummary.newBuilder()
				.setClockFrequency(VitisUnit.FrequencyValue.newBuilder().setValue(1000)).build());
		// The clock value is in MHz: 1000 is shown as 1 GHz, while 1250 and 1250.5 stay in MHz.
		assertEquals("1 GHz", getAieFrequency(ps.build()));
		ps.getAieCounterSummaryDataBuilder().getEntriesBuilder(0).getClockFrequencyBuilder().setValue(1250);
		assertEquals("1250 MHz", getAieFrequency(ps.build()));
		ps.getAieCounterSummaryDataBuilder().getEntriesBuilder(0).getClockFrequencyBuilder().setValue(1250.5);
		assertEquals("1250.5 MHz", getAieFrequency(ps.build()));
		assertFalse(isAie2(ps.build()));
		ps.getSettingsBuilder().setAieHwGen(2);
		assertTrue(isAie2(ps.build()));
		// not an AI Engine summary, no clock, no counters
		ps.getSettingsBuilder().setAieHwGen(0);
		assertNull(getAieFrequency(ps.build()));
		assertNull(getAieFrequency(summary(counters(2, 1)).build()));
		assertNull(getAieFrequency(summary().build()));

		String tileKey = "AIE_profile_settings.tile_based_aie_memory_metrics";
		String graphKey = "AIE_profile_settings.graph_based_aie_memory_metrics";
		// s2mm_throughputs gives OUT_DIR and mm2s_throughputs IN_DIR, under either the tile-based
		// or the graph-based key and after any prefix such as "all:" or "g:all:".
		assertEquals(VitisDirection.OUT_DIR, getThroughputDirection(settings(tileKey, "all:s2mm_throughputs")));
		assertEquals(VitisDirection.IN_DIR, getThroughputDirection(settings(graphKey, "g:all:mm2s_throughputs")));
		// the first setting naming a throughput decides; other names are ignored
		assertEquals(VitisDirection.IN_DIR, getThroughputDirection(settings(tileKey, "all:conflicts",
				"AIE_profile_settings.interval_us", "s2mm_throughputs", graphKey, "mm2s_throughputs", tileKey, "s2mm_throughputs")));
		// With no settings the direction stays UNKNOWN_DIR.
		assertEquals(VitisDirection.UNKNOWN_DIR, getThroughputDirection(settings()));
	}

	@Test
	void counterTables() {
		// One entry per tile type as the categories decide: array tile (2,1), interface tile (3,0)
		// and memory tile (4,1); a bare "memory" category still counts as an array tile's.
		Profile.ProfileSummary ps = summary(
				counters(2, 1, metric(GROUP_STALL, "AI Engine").setPercent(12.5).setTotalCycles(300).setTotalValue(4.5)
						.setShowAsCount(true), metric(GROUP_LOCK, "memory")),
				counters(3, 0, channel(AIE_BANDWIDTH_PLIO, "Interface Tile", true, 1), metric(LATENCY_PL, "shim")),
				counters(4, 1, metric(GROUP_LOCK_MEM_TILE, "mem tile"), channel(AIE_BANDWIDTH_MEM_TILE, "Memory Tile", true, 0)))
				.build();
		Profile.AieCounterSummaryData data = ps.getAieCounterSummaryData();
		assertEquals(Set.of(GROUP_STALL, GROUP_LOCK), set(getAieMetrics(data, AieTileType.TILE)));
		assertEquals(Set.of(AIE_BANDWIDTH_PLIO, LATENCY_PL), set(getAieMetrics(data, AieTileType.INTERFACE_TILE)));
		assertEquals(Set.of(GROUP_LOCK_MEM_TILE, AIE_BANDWIDTH_MEM_TILE), set(getAieMetrics(data, AieTileType.MEMORY_TILE)));
		// Whole counter entries come back for the tile type their metrics belong to.
		assertEquals(List.of(data.getEntries(1)), getAieCounterSummaries(ps, AieTileType.INTERFACE_TILE));
		List<Profile.AieCounterSummary> tiles = getAieCounterSummaries(ps, AieTileType.TILE);
		assertEquals(List.of(data.getEntries(0)), tiles);
		// categories match whatever their case; an unknown one counts as an array tile's
		assertEquals(AieTileType.MEMORY_TILE, getTileType("MEM TILE"));
		assertEquals(AieTileType.TILE, getTileType("NoC"));

		// initMetrics sets up the static columns from these entries, so the column checks below
		// rely on it having run first.
		initMetrics(tiles, ps, AieTileType.TILE, VitisDirection.UNKNOWN_DIR);
		assertEquals("AI Engine", GROUP_STALL_COL.getCategory());
		Profile.AieCounterSummary counters = tiles.get(0);
		// Traced: the TILE column formats column 2, row 1 as "Tile [2,1]"; the chart flag starts
		// false; percent mode gives 12.5, and count mode, since the metric shows as a count, gives
		// its 300 total cycles as a Long.
		assertEquals("Tile [2,1]", getValueAt(counters, TILE, false));
		assertEquals(false, getValueAt(counters, SHOW_IN_CHART_COL, false));
		assertEquals(12.5, getValueAt(counters, GROUP_STALL_COL, true));
		assertEquals(300L, getValueAt(counters, GROUP_STALL_COL, false));
		// A column whose metric the entry lacks reads as null.
		assertNull(getValueAt(counters, MEMORY_STALL_COL, true));
		// Re-initialising from an entry without show-as-count makes GROUP_STALL_COL return the
		// total value 4.5 even for the earlier counters, so that mode is kept on the column, not
		// read from the row.
		initMetrics(List.of(counters(2, 1, metric(GROUP_STALL, "AI Engine").setTotalValue(4.5))), ps, AieTileType.TILE,
				VitisDirection.UNKNOWN_DIR);
		assertEquals(4.5, getValueAt(counters, GROUP_STALL_COL, false));

		// A metric column has data only for a tile type holding its metric; here the TILE label
		// column has data, the chart-flag column has none, and DMA_READ_STALL appears nowhere.
		assertTrue(hasDataForColumn(data, AieTileType.TILE, GROUP_STALL_COL));
		assertFalse(hasDataForColumn(data, AieTileType.INTERFACE_TILE, GROUP_STALL_COL));
		assertTrue(hasDataForColumn(data, AieTileType.TILE, TILE));
		assertFalse(hasDataForColumn(data, AieTileType.TILE, SHOW_IN_CHART_COL));
		assertFalse(hasDataForColumn(data, AieTileType.TILE, DMA_READ_STALL));

		// Stall groups are shown as percentages, bandwidths are not.
		assertFalse(isPercent(AIE_BANDWIDTH_MEM_TILE));
		assertTrue(isPercent(GROUP_STALL));
		// Memory-tile metrics exist here but not in a summary holding only an AI Engine stall.
		assertTrue(hasAieMetricsData(ps, AieTileType.MEMORY_TILE));
		assertFalse(hasAieMetricsData(summary(counters(2, 1, metric(GROUP_STALL, "AI Engine"))).build(),
				AieTileType.MEMORY_TILE));
		// Latency counts only when LATENCY_PL sits under an interface-tile category; under "AI
		// Engine" it is ignored.
		assertTrue(hasAieLatencyData(ps));
		assertFalse(hasAieLatencyData(summary(counters(2, 1, metric(LATENCY_PL, "AI Engine"))).build()));
	}

	@Test
	void metricSetsAndColumnOrder() {
		// The S2MM set declares OUT_DIR; the MM2S set declares no direction yet still answers
		// IN_DIR, and both hold STREAM_PORT_0_RUNNING.
		Profile.AieProfileMetricSets.Builder sets = Profile.AieProfileMetricSets.newBuilder()
				.addEntries(Profile.AieProfileMetricData.newBuilder().setSet(AieProfileMetricSet.METRIC_SET_S2MM_THROUGHPUTS)
						.addMetrics(STREAM_PORT_0_RUNNING).setDirection(VitisDirection.OUT_DIR))
				.addEntries(Profile.AieProfileMetricData.newBuilder().setSet(AieProfileMetricSet.METRIC_SET_MM2S_THROUGHPUTS)
						.addMetrics(STREAM_PORT_0_RUNNING).addMetrics(STREAM_PORT_0_STALLED));
		Profile.ProfileSummary ps = summary(
				counters(2, 1, metric(STREAM_PORT_0_RUNNING, "AI Engine"), metric(RETURN_INSTRUCTION, "AI Engine"),
						metric(CALL_INSTRUCTION, "AI Engine").setShowAsCount(true)),
				counters(3, 0, channel(AIE_BANDWIDTH_PLIO, "Interface Tile", true, 1)))
				.setAieProfileMetricSets(sets).build();
		assertEquals(AieProfileMetricSet.METRIC_SET_S2MM_THROUGHPUTS,
				getMetricSetForMetric(ps, STREAM_PORT_0_RUNNING, VitisDirection.OUT_DIR));
		assertEquals(AieProfileMetricSet.METRIC_SET_MM2S_THROUGHPUTS,
				getMetricSetForMetric(ps, STREAM_PORT_0_RUNNING, VitisDirection.IN_DIR));
		// UNKNOWN_DIR matches the first set holding the metric
		assertEquals(AieProfileMetricSet.METRIC_SET_S2MM_THROUGHPUTS,
				getMetricSetForMetric(ps, STREAM_PORT_0_RUNNING, VitisDirection.UNKNOWN_DIR));
		// A metric that no set holds gives METRIC_SET_UNKNOWN.
		assertEquals(AieProfileMetricSet.METRIC_SET_UNKNOWN, getMetricSetForMetric(ps, GROUP_STALL, VitisDirection.IN_DIR));

		// stream port 0 of an array tile takes the throughput direction given
		initMetrics(getAieCounterSummaries(ps, AieTileType.TILE), ps, AieTileType.TILE, VitisDirection.OUT_DIR);
		// The set is stored under its display name; with IN_DIR the IN_ column gets "MM2S
		// Throughputs" instead.
		assertEquals("S2MM Throughputs", OUT_STREAM_PORT_0_RUNNING_COL.getMetricSet());
		// Show-as-count on CALL_INSTRUCTION in the summary carries over to its column.
		assertTrue(CALL_INSTRUCTION_COL.isShowAsCount());
		initMetrics(getAieCounterSummaries(ps, AieTileType.TILE), ps, AieTileType.TILE, VitisDirection.IN_DIR);
		assertEquals("MM2S Throughputs", IN_STREAM_PORT_0_RUNNING_COL.getMetricSet());
		initMetrics(getAieCounterSummaries(ps, AieTileType.INTERFACE_TILE), ps, AieTileType.INTERFACE_TILE,
				VitisDirection.UNKNOWN_DIR);
		// The master PLIO channel on stream 1 fills the OUT_ PLIO column, which takes the
		// interface category.
		assertEquals("Interface Tile", OUT_BANDWIDTH_PLIO_MAX_COL.getCategory());

		// by category, then metric set, then metric number in natural order
		List<AieCounterSummaryColumn> columns = new ArrayList<>(List.of(OUT_BANDWIDTH_PLIO_MAX_COL, RETURN_INSTRUCTION_COL,
				CALL_INSTRUCTION_COL, OUT_STREAM_PORT_0_RUNNING_COL));
		columns.sort(new SortAieCounterColumns());
		// Traced: the three AI Engine columns precede the Interface Tile one; among them the
		// stream-port column comes first, then CALL before RETURN.
		assertEquals(List.of(OUT_STREAM_PORT_0_RUNNING_COL, CALL_INSTRUCTION_COL, RETURN_INSTRUCTION_COL,
				OUT_BANDWIDTH_PLIO_MAX_COL), columns);
	}

	@Test
	void charts() {
		// LOCK_STALL has samples but they are flagged zero, and the interface tile has a master
		// PLIO channel on stream 1.
		Profile.ProfileSummary ps = summary(
				counters(2, 1, metric(GROUP_STALL, "AI Engine"), metric(STALL_CYCLE, "AI Engine"),
						metric(LOCK_STALL, "AI Engine")),
				counters(3, 0, channel(AIE_BANDWIDTH_PLIO, "Interface Tile", true, 1)))
				.setAieCounterSampleData(samples(sample(STALL_CYCLE, 2, 1), sample(GROUP_STALL, 2, 1),
						sample(LOCK_STALL, 2, 1).setIsNotZero(false),
						sample(AIE_BANDWIDTH_PLIO, 3, 0).setIsChannel(true).setIsMaster(true).setStreamId(1)))
				.build();
		// LOCK_STALL's zero-flagged samples leave its chart out, and the charts come GROUP_STALL
		// first though STALL_CYCLE is sampled first; with the third argument 1 only
		// GROUP_STALL_CHART is returned.
		assertEquals(List.of(GROUP_STALL_CHART, STALL_CYCLE_CHART), getDefaultAieCharts(ps, AieTileType.TILE, 0));
		assertEquals(List.of(GROUP_STALL_CHART), getDefaultAieCharts(ps, AieTileType.TILE, 1));
		// a master interface channel has samples out only
		assertEquals(List.of(O_BANDWIDTH_PLIO_CHART), getDefaultAieCharts(ps, AieTileType.INTERFACE_TILE, 0));
		// Without memory-tile samples no memory-tile charts are suggested.
		assertEquals(List.of(), getDefaultAieCharts(ps, AieTileType.MEMORY_TILE, 0));
	}

	@Test
	void defaultTilesAndObjects() {
		// Tile (0,1) has only zero-flagged samples and (0,2) only a metric outside the requested
		// charts; neither shows up in the defaults.
		List<Profile.AieCounterSamples.Builder> list = new ArrayList<>();
		list.add(sample(GROUP_STALL, 0, 1).setIsNotZero(false));
		list.add(sample(LOCK_STALL, 0, 2));
		// Columns are added from 12 down to 1, yet the expected defaults run upward from column 1
		// and stop at MAX_MODELS.
		for (int col = 12; col >= 1; col--) {
			list.add(sample(GROUP_STALL, col, 1));
			list.add(sample(STALL_CYCLE, col, 1));
		}
		Profile.ProfileSummary ps = Profile.ProfileSummary.newBuilder()
				.setAieCounterSampleData(samples(list.toArray(new Profile.AieCounterSamples.Builder[0]))).build();
		List<VitisObject.AieTile> tiles = new ArrayList<>();
		List<Object> arrayTiles = new ArrayList<>();
		for (int col = 1; col <= MAX_MODELS; col++) {
			tiles.add(tile(col, 1));
			arrayTiles.add(new AieArrayTile(col, 1));
		}
		List<ProfileInfo.AieChartType> charts = List.of(GROUP_STALL_CHART, STALL_CYCLE_CHART);
		assertEquals(tiles, getDefaultAieTiles(ps, charts));
		assertEquals(arrayTiles, getDefaultAieObjects(ps, charts, AieTileType.TILE));
		// An empty chart list selects no tiles.
		assertEquals(List.of(), getDefaultAieTiles(ps, List.of()));

		// Master stream 1 is sampled twice; the defaults hold it once, then master stream 2, then
		// the slave on stream 1.
		ps = Profile.ProfileSummary.newBuilder().setAieCounterSampleData(samples(
				sample(AIE_BANDWIDTH_PLIO, 3, 0).setIsChannel(true).setIsMaster(true).setStreamId(1),
				sample(AIE_BANDWIDTH_PLIO, 3, 0).setIsChannel(true).setIsMaster(true).setStreamId(1),
				sample(AIE_BANDWIDTH_PLIO, 3, 0).setIsChannel(true).setIsMaster(true).setStreamId(2),
				sample(AIE_BANDWIDTH_PLIO, 3, 0).setIsChannel(true).setStreamId(1),
				sample(AIE_BANDWIDTH_MEM_TILE, 2, 1).setIsChannel(true).setIsMaster(true),
				sample(GROUP_LOCK_MEM_TILE, 2, 1))).build();
		assertEquals(List.of(AieRuntimeProfileMetric.createAieIntfSiteConnection(true, 1, 3),
				AieRuntimeProfileMetric.createAieIntfSiteConnection(true, 2, 3),
				AieRuntimeProfileMetric.createAieIntfSiteConnection(false, 1, 3)),
				getDefaultAieObjects(ps, List.of(O_BANDWIDTH_PLIO_CHART), AieTileType.INTERFACE_TILE));
		// On the memory tile the lock chart selects the tile itself and the input bandwidth chart
		// its master DMA channel 0.
		assertEquals(List.of(new AieMemTile(2, 1), AieRuntimeProfileMetric.createAieSiteConnectionForDMA(true, 0, 2, 1, true)),
				getDefaultAieObjects(ps, List.of(GROUP_LOCK_MEM_TILE_CHART, I_AIE_BANDWIDTH_MEM_TILE_CHART),
						AieTileType.MEMORY_TILE));
	}

	@Test
	void chartData() {
		// Entry index 1 with 2 samples counts as chart data; a single sample or entry index 0 does
		// not.
		Profile.AieCounterSamples.Builder sample = sample(GROUP_STALL, 2, 1).setEntriesIndex(1).setNumberSamples(2);
		Profile.ProfileSummary.Builder ps = Profile.ProfileSummary.newBuilder().setAieCounterSampleData(samples(sample));
		assertTrue(hasAieChartData(ps.build()));
		assertFalse(hasAieChartData(ps.clone().setAieCounterSampleData(samples(sample.clone().setNumberSamples(1))).build()));
		assertFalse(hasAieChartData(ps.clone().setAieCounterSampleData(samples(sample.clone().setEntriesIndex(0))).build()));
		// Clearing availability on the device, then on the sample data, hides the samples; a
		// default summary has none.
		ps.getAieCounterSampleDataBuilder().getEntries2Builder(0).setIsAvailable(false);
		assertFalse(hasData(ps.getAieCounterSampleData()));
		ps.setAieCounterSampleData(samples(sample)).getAieCounterSampleDataBuilder().setIsAvailable(false);
		assertFalse(hasAieChartData(ps.build()));
		assertFalse(hasAieChartData(Profile.ProfileSummary.getDefaultInstance()));
	}

	@Test
	void selectableObjects() {
		// Names parse back into objects: "Tile [c,r]" into an array tile and "Interface Tile c"
		// into a shim tile; an interface channel is named by column and channel, Output for a
		// master and Input for a slave.
		assertEquals(new AieArrayTile(2, 1), getSelectableAieObject("Tile [2,1]"));
		assertEquals(new AieShimTile(3), getSelectableAieObject("Interface Tile 3"));
		AieSiteConnection out = AieRuntimeProfileMetric.createAieIntfSiteConnection(true, 1, 2);
		AieSiteConnection in = AieRuntimeProfileMetric.createAieIntfSiteConnection(false, 1, 12);
		assertEquals("col 2 ch 1 Output", out.getName());
		assertEquals("col 12 ch 1 Input", in.getName());
		assertEquals(out, getSelectableAieObject(out.getName()));
		assertEquals(in, getSelectableAieObject(in.getName()));
		// Empty, coordinate-less or three-coordinate names give null.
		assertNull(getSelectableAieObject(""));
		assertNull(getSelectableAieObject("Tile"));
		assertNull(getSelectableAieObject("Tile [1,2,3]"));

		Profile.AieCounterSamples.Builder intfSample = sample(AIE_BANDWIDTH_PLIO, 2, 0).setIsChannel(true).setIsMaster(true)
				.setStreamId(1);
		// A sample on column 2 with master stream 1 resolves to the same connection and name as
		// out.
		assertEquals(out, getSelectableChannel(intfSample.build()));
		assertEquals(out.getName(), getInterfaceChannelName(intfSample.build()));
		// With the tile passed separately, a slave channel on column 12 gives the Input
		// connection.
		assertEquals(in, getSelectableChannel(tile(12, 0), channel(AIE_BANDWIDTH_PLIO, "shim", false, 1).build()));

		AieSiteConnection dma = AieRuntimeProfileMetric.createAieSiteConnectionForDMA(true, 0, 4, 1, true);
		// A master memory-tile channel resolves to its DMA connection, a non-channel metric to the
		// memory tile itself.
		assertEquals(dma, getSelectableMemObject(tile(4, 1), channel(AIE_BANDWIDTH_MEM_TILE, "mem tile", true, 0).build()));
		assertEquals(new AieMemTile(4, 1), getSelectableMemObject(tile(4, 1), metric(GROUP_LOCK_MEM_TILE, "mem tile").build()));
		Profile.AieCounterSamples.Builder memSample = sample(AIE_BANDWIDTH_MEM_TILE, 4, 1).setIsChannel(true).setIsMaster(true);
		// For the same sample, a channel is named "DMA [c,r] master ch N" and a non-channel one
		// "Memory Tile [c,r]".
		assertEquals("DMA [4,1] master ch 0", getMemObjectName(memSample.build()));
		// a DMA channel's name is not read back as an interface channel
		assertNull(getSelectableAieObject(AieRuntimeProfileMetric.createAieSiteConnectionForDMA(true, 1, 2, 1, true).getName()));
		assertEquals("Memory Tile [4,1]", getMemObjectName(memSample.setIsChannel(false).build()));

		Profile.AieMetricSummary plio = channel(AIE_BANDWIDTH_PLIO, "Interface Tile", true, 1).build();
		Profile.AieMetricSummary memChannel = channel(AIE_BANDWIDTH_MEM_TILE, "Memory Tile", true, 0).build();
		Profile.AieMetricSummary memLocks = metric(GROUP_LOCK_MEM_TILE, "Memory Tile").build();
		// Interface tile (2,0) holds master stream 2, slave stream 1 and master stream 1, so only
		// matching on both master flag and stream id picks plio.
		Profile.ProfileSummary ps = summary(
				counters(2, 0, channel(AIE_BANDWIDTH_PLIO, "Interface Tile", true, 2),
						channel(AIE_BANDWIDTH_PLIO, "Interface Tile", false, 1), plio.toBuilder()),
				counters(4, 1, memLocks.toBuilder(), memChannel.toBuilder())).build();
		assertEquals(plio, getMetricSummary(ps, AIE_BANDWIDTH_PLIO, out));
		// Column 3 has no such entry and LATENCY_PL no such metric, so both give null.
		assertNull(getMetricSummary(ps, AIE_BANDWIDTH_PLIO, AieRuntimeProfileMetric.createAieIntfSiteConnection(true, 1, 3)));
		assertNull(getMetricSummary(ps, LATENCY_PL, out));
		assertEquals(memLocks,
				getMetricSummaryForMemObject(ps, new AieMemTile(4, 1), GROUP_LOCK_MEM_TILE, VitisDirection.UNKNOWN_DIR));
		// on a memory tile a master channel reads in
		assertEquals(memChannel, getMetricSummaryForMemObject(ps, dma, AIE_BANDWIDTH_MEM_TILE, VitisDirection.IN_DIR));
		// Asking OUT_DIR of the master DMA channel, or a memory tile at row 2 where no entry sits,
		// finds nothing.
		assertNull(getMetricSummaryForMemObject(ps, dma, AIE_BANDWIDTH_MEM_TILE, VitisDirection.OUT_DIR));
		assertNull(getMetricSummaryForMemObject(ps, new AieMemTile(4, 2), GROUP_LOCK_MEM_TILE, VitisDirection.UNKNOWN_DIR));
	}
}
