/*
 * Static helpers that turn AIE profile protobuf data into values the profile summary views can
 * show and select: array tiles, interface channels and memory-tile objects, metric summaries found
 * by tile and channel, directions taken from master/slave flags, and default charts and rows. Most
 * filtering goes through getTileType, which maps a metric summary's category string to a tile
 * type; getAieMetrics, getAieCounterSummaries, hasData and the getDefault methods all build on
 * that mapping. MAX_MODELS is mutable static state that caps how many default rows are produced.
 * initMetrics writes category, count, higher-is-better and metric-set settings into the shared
 * AieCounterSummaryColumn enum constants, so it must run before SortAieCounterColumns or
 * hasDataForColumn are used for a meaningful column order and set.
 */
package ui.frank.report.run.profilesummary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ui.data.Selectable;
import ui.data.vitis.protobuf.Profile;
import ui.data.vitis.protobuf.VitisObject;
import ui.data.vitis.protobuf.VitisUnit;
import ui.frank.model.aiengine.AieArrayTile;
import ui.frank.model.aiengine.AieDMASite;
import ui.frank.model.aiengine.AieMemTile;
import ui.frank.model.aiengine.AieRuntimeProfileMetric;
import ui.frank.model.aiengine.AieShimTile;
import ui.frank.model.aiengine.AieSiteConnection;
import ui.frank.model.aiengine.AieStreamSwitchSite;
import ui.utils.sort.NaturalOrderComparator;

/**
 * Helper to deal with AIE profile summary details.
 *
 */
public class ProfileAieHelper {

	/** max number of models (rows) to create */
	public static int MAX_MODELS = 10;

	/**
	 * Reports the current AIE frequency to the user.
	 * 
	 * @param profileSummary
	 * @return the AIE clock frequency, or null if no known AIE clock frequency
	 */
	public static String getAieFrequency(Profile.ProfileSummary profileSummary) {
		// Summaries that ProfileHelper does not report as AIE have no AIE clock, so null is
		// returned before any counter data is read.
		if (!ProfileHelper.isAie(profileSummary))
			return null;
		Profile.AieCounterSummaryData data = profileSummary.getAieCounterSummaryData();
		if (data == null || data.getEntriesCount() <= 0) {
			return null;
		}
		// Only the first counter summary's clock frequency is read; any later entries are not
		// consulted.
		Profile.AieCounterSummary counterSummary = data.getEntries(0);
		if (counterSummary.hasClockFrequency()) {
			VitisUnit.FrequencyValue freq = counterSummary.getClockFrequency();
			// An exact value of 1000 is shown as "1 GHz"; any other value, such as 1250, is
			// formatted with ProfileHelper.DF4 and given a " MHz" suffix.
			if (freq.getValue() == 1000)
				return "1 GHz";
			return ProfileHelper.DF4.format(freq.getValue()) + " MHz";
		}
		return null;
	}

	/**
	 * Any hardware generation of 2 or more counts, so a generation 3 setting also returns true.
	 */
	public static boolean isAie2(Profile.ProfileSummary profileSummary) {
		Profile.Settings settings = profileSummary.getSettings();
		return settings != null && settings.getAieHwGen() >= 2;
	}

	/**
	 * Scans the xrt.ini settings for the tile-based or graph-based memory metric keys; the first
	 * such setting whose value mentions s2mm throughputs gives OUT_DIR and mm2s throughputs gives
	 * IN_DIR, and the scan stops there. Because s2mm is tested first, a value naming both yields
	 * OUT_DIR; with no match the result stays UNKNOWN_DIR.
	 */
	public static VitisUnit.VitisDirection getThroughputDirection(Profile.ProfileSummary profileSummary) {
		VitisUnit.VitisDirection dir = VitisUnit.VitisDirection.UNKNOWN_DIR;
		Profile.Settings settings = profileSummary.getSettings();
		if (settings == null)
			return dir;
		for (VitisObject.Setting setting : settings.getXrtIniSettingsList()) {
			String name = setting.getName();
			if (name.equals("AIE_profile_settings.tile_based_aie_memory_metrics")
					|| name.equals("AIE_profile_settings.graph_based_aie_memory_metrics")) {
				String val = setting.getValue();
				if (val.contains("s2mm_throughputs")) {
					dir = VitisUnit.VitisDirection.OUT_DIR;
					break;
				} else if (val.contains("mm2s_throughputs")) {
					dir = VitisUnit.VitisDirection.IN_DIR;
					break;
				}
			}
		}
		return dir;
	}

	/**
	 * Only the tile's column is passed on; its row plays no part in the interface channel that is
	 * built.
	 */
	public static AieSiteConnection getSelectableChannel(VitisObject.AieTile aieTile,
			Profile.AieMetricSummary metricSummary) {
		return AieRuntimeProfileMetric.createAieIntfSiteConnection(metricSummary, aieTile.getColumn());
	}

	public static AieSiteConnection getSelectableChannel(Profile.AieCounterSamples aieCounterSamples) {
		return AieRuntimeProfileMetric.createAieIntfSiteConnection(aieCounterSamples.getIsMaster(),
				aieCounterSamples.getStreamId(), aieCounterSamples.getTile().getColumn());
	}

	/**
	 * Return the AIE column
	 * 
	 * @param aieSiteConnection
	 * @return column index
	 */
	public static int getColumn(AieSiteConnection aieSiteConnection) {
		// The master site takes precedence over the slave; a site that is neither a stream switch
		// nor a DMA site, or a connection with neither end set, gives -1, which no tile column in
		// getMetricSummary will match.
		Object obj = aieSiteConnection.getMaster() != null ? aieSiteConnection.getMaster()
				: aieSiteConnection.getSlave();
		if (obj instanceof AieStreamSwitchSite) {
			return ((AieStreamSwitchSite) obj).getCol();
		} else if (obj instanceof AieDMASite) {
			return ((AieDMASite) obj).getCol();
		}
		return -1;
	}

	/**
	 * Return the AIE row (only memory tiles have a row)
	 * 
	 * @param aieSiteConnection
	 * @return row index
	 */
	public static int getRow(AieSiteConnection aieSiteConnection, boolean isMemTile) {
		// Non-memory tiles always report row 0, which is the row getMetricSummary requires for
		// interface tiles; memory tiles take the row from whichever end is set, master first.
		if (!isMemTile)
			return 0;
		if (aieSiteConnection.getMaster() != null)
			return aieSiteConnection.getMaster().getRow();
		if (aieSiteConnection.getSlave() != null)
			return aieSiteConnection.getSlave().getRow();
		return 0;
	}

	/**
	 * Return if the AIE Object has a master (false means it has a slave)
	 * 
	 * @param aieSiteConnection
	 * @return true if it has a master
	 */
	public static boolean isMaster(AieSiteConnection aieSiteConnection) {
		return aieSiteConnection.getMaster() != null;
	}

	/**
	 * Return the AIE StreamID
	 * 
	 * @param aieSiteConnection
	 * @return streamID
	 */
	public static int getStreamId(AieSiteConnection aieSiteConnection) {
		// Reads the channel from the same end that isMaster reports, so a master connection yields
		// its master channel and a slave connection its slave channel.
		return isMaster(aieSiteConnection) ? aieSiteConnection.getMasterCh() : aieSiteConnection.getSlaveCh();
	}

	/**
	 * Parses a display string back into a selectable: any text containing "ch" is a channel (a
	 * master one if it also contains "Output"), "ch" becomes a comma, and every character except
	 * digits and commas is removed. For example "2ch7 Output" becomes "2,7" and yields a master
	 * interface channel with stream 7 in column 2; "Tile 4,3" yields array tile column 4, row 3; a
	 * single number yields a shim tile; no digits or three or more numbers yield null.
	 */
	public static Selectable getSelectableAieObject(String str) {
		if (str == null || str.isEmpty())
			return null;
		boolean isChannel = false;
		boolean isMaster = false;
		if (str.contains("ch")) {
			isChannel = true;
			isMaster = str.contains("Output");
			str = str.replace("ch", ",");
		}
		str = str.replaceAll("[^0-9,]+", "");
		if (str.isEmpty())
			return null;
		List<String> strs = Arrays.asList(str.split(","));
		// For a channel the first number is the column and the second the stream id, matching the
		// argument order used for createAieIntfSiteConnection with counter samples.
		if (strs.size() == 2) {
			if (isChannel)
				return AieRuntimeProfileMetric.createAieIntfSiteConnection(isMaster, Integer.valueOf(strs.get(1)),
						Integer.valueOf(strs.get(0)));
			return new AieArrayTile(Integer.valueOf(strs.get(0)), Integer.valueOf(strs.get(1)));
		} else if (strs.size() == 1) {
			return new AieShimTile(Integer.valueOf(strs.get(0)));
		}
		return null;
	}

	/**
	 * Returns the set of the first metric data entry that lists the metric with a compatible
	 * direction, so entry order decides ties; UNKNOWN_DIR on either side matches anything.
	 */
	public static VitisObject.AieProfileMetricSet getMetricSetForMetric(Profile.ProfileSummary profileSummary,
			VitisObject.AieMetric metric, VitisUnit.VitisDirection direction) {
		Profile.AieProfileMetricSets sets = profileSummary.getAieProfileMetricSets();
		if (sets == null)
			return VitisObject.AieProfileMetricSet.METRIC_SET_UNKNOWN;
		for (Profile.AieProfileMetricData metricData : sets.getEntriesList()) {
			VitisObject.AieProfileMetricSet set = metricData.getSet();
			List<VitisObject.AieMetric> metrics = metricData.getMetricsList();
			if (metrics.contains(metric) && areDirectionsCompatible(direction, metricData.getDirection()))
				return set;
		}
		return VitisObject.AieProfileMetricSet.METRIC_SET_UNKNOWN;
	}

	public static VitisUnit.VitisDirection getDirection(Profile.AieCounterSamples aieSample,
			ProfileInfo.AieTileType tileType) {
		// Samples that are not channels carry no direction.
		if (!aieSample.getIsChannel())
			return VitisUnit.VitisDirection.UNKNOWN_DIR;
		return getDirection(aieSample.getIsMaster(), tileType.equals(ProfileInfo.AieTileType.MEMORY_TILE));
	}

	public static VitisUnit.VitisDirection getDirection(Profile.AieMetricSummary aieMetricSummary,
			ProfileInfo.AieTileType tileType) {
		// Summaries that are not channels carry no direction, whatever their tile type.
		if (!aieMetricSummary.getIsChannel())
			return VitisUnit.VitisDirection.UNKNOWN_DIR;
		return getDirection(aieMetricSummary.getIsMaster(), tileType.equals(ProfileInfo.AieTileType.MEMORY_TILE));
	}

	/**
	 * Memory tiles map master to IN_DIR and slave to OUT_DIR; every other tile type uses the
	 * opposite mapping, so an interface master channel is OUT_DIR.
	 */
	public static VitisUnit.VitisDirection getDirection(boolean isMaster, boolean isMemoryTile) {
		if (isMemoryTile)
			return isMaster ? VitisUnit.VitisDirection.IN_DIR : VitisUnit.VitisDirection.OUT_DIR;
		return isMaster ? VitisUnit.VitisDirection.OUT_DIR : VitisUnit.VitisDirection.IN_DIR;
	}

	public static AieArrayTile getSelectableTile(VitisObject.AieTile aieTile) {
		return new AieArrayTile(aieTile.getColumn(), aieTile.getRow());
	}

	/**
	 * A channel summary becomes a DMA site connection at the tile's column and row; otherwise the
	 * whole memory tile is the selectable object.
	 */
	public static Object getSelectableMemObject(VitisObject.AieTile aieTile, Profile.AieMetricSummary aieMetricSummary) {
		Object memObject = null;
		if (aieMetricSummary.getIsChannel())
			memObject = AieRuntimeProfileMetric.createAieSiteConnectionForDMA(aieMetricSummary, aieTile.getColumn(),
					aieTile.getRow(), true);
		else
			memObject = new AieMemTile(aieTile.getColumn(), aieTile.getRow());
		return memObject;
	}

	/**
	 * Same choice as the summary-based overload, using the sample's own master flag and stream id
	 * for the channel case.
	 */
	public static Object getSelectableMemObject(Profile.AieCounterSamples aieCounterSamples) {
		Object memObject = null;
		if (aieCounterSamples.getIsChannel())
			memObject = AieRuntimeProfileMetric.createAieSiteConnectionForDMA(aieCounterSamples.getIsMaster(),
					aieCounterSamples.getStreamId(), aieCounterSamples.getTile().getColumn(),
					aieCounterSamples.getTile().getRow(), true);
		else
			memObject = new AieMemTile(aieCounterSamples.getTile().getColumn(),
					aieCounterSamples.getTile().getRow());
		return memObject;
	}

	public static String getTileName(VitisObject.AieTile aieTile) {
		return getSelectableTile(aieTile).getName();
	}

	public static String getInterfaceChannelName(Profile.AieCounterSamples aieCounterSamples) {
		return getSelectableChannel(aieCounterSamples).getName();
	}

	/**
	 * Returns null when the memory object is neither a site connection nor a memory tile.
	 */
	public static String getMemObjectName(Profile.AieCounterSamples aieCounterSamples) {
		Object memObject = getSelectableMemObject(aieCounterSamples);
		if (memObject instanceof AieSiteConnection)
			return ((AieSiteConnection) memObject).getName();
		else if (memObject instanceof AieMemTile)
			return ((AieMemTile) memObject).getName();
		else
			return null;
	}

	/**
	 * Finds the interface-tile summary for a channel: the counter summary must sit in row 0 at the
	 * connection's column, and the metric summary must have the given metric, an interface-tile
	 * category, and the same stream id and master flag. The first match wins; null when none
	 * matches.
	 */
	public static Profile.AieMetricSummary getMetricSummary(Profile.ProfileSummary profileSummary,
			VitisObject.AieMetric metric, AieSiteConnection aieSite) {
		int col = getColumn(aieSite);
		int streamId = getStreamId(aieSite);
		boolean isMaster = isMaster(aieSite);
		// getAieCounterSummaries already drops entries without any interface-tile metric, so only
		// those entries are scanned here.
		List<Profile.AieCounterSummary> counterSummaries = getAieCounterSummaries(profileSummary,
				ProfileInfo.AieTileType.INTERFACE_TILE);
		for (Profile.AieCounterSummary counterSummary : counterSummaries) {
			VitisObject.AieTile tile = counterSummary.getTile();
			if (tile.getRow() != 0 || tile.getColumn() != col)
				continue;

			for (Profile.AieMetricSummary metricSummary : counterSummary.getMetricSummariesList()) {
				if (!metricSummary.getMetric().equals(metric))
					continue;
				if (!canShowAieMetric(ProfileInfo.AieTileType.INTERFACE_TILE, metricSummary.getCategory()))
					continue;
				if (metricSummary.getStreamId() == streamId && metricSummary.getIsMaster() == isMaster) {
					return metricSummary;
				}
			}
		}

		return null;
	}

	public static Profile.AieMetricSummary getMetricSummaryForMemObject(Profile.ProfileSummary profileSummary,
			Object memObject, VitisObject.AieMetric metric, VitisUnit.VitisDirection direction) {
		VitisObject.AieTile tile = null;
		boolean isChannel = false;
		boolean isMaster = false;
		// Stays -1 for a whole memory tile, where stream ids are never compared.
		int streamId = -1;
		if (memObject instanceof AieMemTile) {
			AieMemTile aieMemTile = (AieMemTile) memObject;
			// A tile message is built from row and column so it can be compared with protobuf
			// message equality, which checks every field; a stored tile with any other field set
			// would not match.
			tile = VitisObject.AieTile.newBuilder().setRow(aieMemTile.getRow()).setColumn(aieMemTile.getCol()).build();
		} else if (memObject instanceof AieSiteConnection) {
			AieSiteConnection aieSite = (AieSiteConnection) memObject;
			isChannel = true;
			isMaster = isMaster(aieSite);
			streamId = getStreamId(aieSite);
			int row = getRow(aieSite, true);
			tile = VitisObject.AieTile.newBuilder().setRow(row).setColumn(getColumn(aieSite)).build();
		}
		// Any object that is neither a memory tile nor a site connection, including null, has no
		// summary.
		if (tile == null)
			return null;

		List<Profile.AieCounterSummary> counterSummaries = getAieCounterSummaries(profileSummary,
				ProfileInfo.AieTileType.MEMORY_TILE);
		for (Profile.AieCounterSummary counterSummary : counterSummaries) {
			if (!counterSummary.hasTile())
				continue;
			if (!counterSummary.getTile().equals(tile))
				continue;

			for (Profile.AieMetricSummary metricSummary : counterSummary.getMetricSummariesList()) {
				if (!metricSummary.getMetric().equals(metric))
					continue;
				if (!canShowAieMetric(ProfileInfo.AieTileType.MEMORY_TILE, metricSummary.getCategory()))
					continue;
				if (!(metricSummary.getIsChannel() == isChannel))
					continue;
				// A whole memory tile takes the first non-channel summary for the metric, whatever
				// the direction argument.
				if (!isChannel)
					return metricSummary;
				if (metricSummary.getStreamId() == streamId && metricSummary.getIsMaster() == isMaster) {
					// The direction is derived from the already matched master flag, so a master
					// channel, which maps to IN_DIR, matches only when IN_DIR is asked for; asking
					// OUT_DIR for it returns null.
					if (direction.equals(getDirection(isMaster, true)))
						return metricSummary;
				}
			}
		}
		return null;
	}

	/**
	 * 
	 * @param profileSummary
	 * @param tileType
	 * @return Counters for specified tile type only
	 */
	public static List<Profile.AieCounterSummary> getAieCounterSummaries(Profile.ProfileSummary profileSummary,
			ProfileInfo.AieTileType tileType) {
		// An entry is kept when any of its metrics is among those allowed for the tile type; the
		// test is by metric value, not by that individual summary's category.
		List<Profile.AieCounterSummary> list = new ArrayList<>();
		Profile.AieCounterSummaryData counterSummaryData = profileSummary.getAieCounterSummaryData();
		if (counterSummaryData == null)
			return list;
		List<VitisObject.AieMetric> allowedMetrics = getAieMetrics(counterSummaryData, tileType);
		for (Profile.AieCounterSummary item : counterSummaryData.getEntriesList()) {
			boolean hasMetric = false;
			for (Profile.AieMetricSummary metricSummary : item.getMetricSummariesList()) {
				if (allowedMetrics.contains(metricSummary.getMetric())) {
					hasMetric = true;
					break;
				}
			}
			if (hasMetric)
				list.add(item);
		}
		return list;
	}

	/**
	 * @param counterSummaryData
	 * @param tileType
	 * @return a list of all the metrics available for specified tile type only; empty if no data
	 */
	public static List<VitisObject.AieMetric> getAieMetrics(Profile.AieCounterSummaryData counterSummaryData,
			ProfileInfo.AieTileType tileType) {
		// A set removes duplicate metrics across tiles, so the returned order follows the HashSet
		// and is unspecified.
		if (counterSummaryData == null)
			return Collections.emptyList();
		Set<VitisObject.AieMetric> set = new HashSet<>();
		for (Profile.AieCounterSummary counterSummary : counterSummaryData.getEntriesList()) {
			for (Profile.AieMetricSummary metricSummary : counterSummary.getMetricSummariesList()) {
				if (!canShowAieMetric(tileType, metricSummary.getCategory()))
					continue;
				set.add(metricSummary.getMetric());
			}
		}
		return new ArrayList<>(set);
	}

	public static String getCategoryForMetric(Profile.AieCounterSummaryData counterSummaryData,
			VitisObject.AieMetric metric) {
		// METRIC_UNKNOWN always maps to an empty category; otherwise the category of the first
		// summary carrying the metric is used, or "" when none does.
		if (metric.equals(VitisObject.AieMetric.METRIC_UNKNOWN))
			return "";
		for (Profile.AieCounterSummary item : counterSummaryData.getEntriesList()) {
			for (Profile.AieMetricSummary metricSummary : item.getMetricSummariesList()) {
				if (metricSummary.getMetric().equals(metric))
					return metricSummary.getCategory();
			}
		}
		return "";
	}

	/**
	 * 
	 * @param tileType
	 * @param metricCategory
	 * @return true if the specified tile type can show the metric category
	 */
	public static boolean canShowAieMetric(ProfileInfo.AieTileType tileType, String metricCategory) {
		return tileType.equals(getTileType(metricCategory));
	}

	/**
	 * @param metricCategory
	 * @return tiletype for specified metric category
	 */
	public static ProfileInfo.AieTileType getTileType(String metricCategory) {
		// Matching ignores case; "ai engine", "memory" and any unrecognised category, including an
		// empty one, all map to TILE.
		metricCategory = metricCategory.toLowerCase();
		if (metricCategory.equals("ai engine") || metricCategory.equals("memory"))
			return ProfileInfo.AieTileType.TILE;
		else if (metricCategory.equals("mem tile") || metricCategory.equals("memory tile"))
			return ProfileInfo.AieTileType.MEMORY_TILE;
		else if (metricCategory.equals("shim") || metricCategory.equals("interface tile"))
			return ProfileInfo.AieTileType.INTERFACE_TILE;
		else
			return ProfileInfo.AieTileType.TILE;
	}

	/**
	 * Sort samples by COL, ROW, then METRIC
	 * 
	 * @param allSamples
	 */
	public static void sortSamples(List<Profile.AieCounterSamples> allSamples) {
		// Sorts the list in place, so it must be mutable. Keys are "column_row_metricNumber"
		// compared in natural order, so tile 2,3 ("2_3_5") comes before tile 2,10 ("2_10_5"),
		// where plain string order would reverse them.
		Collections.sort(allSamples, new Comparator<Profile.AieCounterSamples>() {
			NaturalOrderComparator naturalOrderComparator = new NaturalOrderComparator();

			@Override
			public int compare(Profile.AieCounterSamples arg0, Profile.AieCounterSamples arg1) {
				VitisObject.AieTile tile0 = arg0.getTile();
				VitisObject.AieTile tile1 = arg1.getTile();
				String key0 = tile0.getColumn() + "_" + tile0.getRow() + "_" + arg0.getMetric().getNumber();
				String key1 = tile1.getColumn() + "_" + tile1.getRow() + "_" + arg1.getMetric().getNumber();
				return naturalOrderComparator.compare(key0, key1);
			}
		});
	}

	/**
	 * Walks AieChartType in declaration order and keeps each chart whose metric belongs to the
	 * tile type in the summary data and has a non-zero sample; a chart with a set direction also
	 * needs a non-zero sample in that direction. A maxCharts of 0 or less means no practical
	 * limit; with maxCharts 2, the loop stops after the second chart that qualifies.
	 */
	public static List<ProfileInfo.AieChartType> getDefaultAieCharts(Profile.ProfileSummary profileSummary,
			ProfileInfo.AieTileType tileType, int maxCharts) {
		List<ProfileInfo.AieChartType> list = new ArrayList<>();
		Profile.AieCounterSummaryData counterSummaryData = getAieCounterSummaryData(profileSummary);
		if (counterSummaryData == null)
			return list;
		Profile.AieCounterSampleData sampleData = getAieCounterSampleData(profileSummary);
		if (sampleData == null)
			return list;
		if (maxCharts <= 0)
			maxCharts = 9999;
		int nCharts = 0;
		List<VitisObject.AieMetric> metricsToShow = getAieMetrics(counterSummaryData, tileType);
		for (ProfileInfo.AieChartType aieChartType : ProfileInfo.AieChartType.values()) {
			if (!metricsToShow.contains(aieChartType.getMetric()))
				continue;
			// With UNKNOWN_DIR the tile type is never consulted, so a non-zero sample of this
			// metric on any tile is enough here.
			if (!hasData(aieChartType.getMetric(), sampleData, tileType))
				continue;
			VitisUnit.VitisDirection dir = aieChartType.getDirection();
			if (!dir.equals(VitisUnit.VitisDirection.UNKNOWN_DIR)) {
				if (!hasData(aieChartType.getMetric(), sampleData, tileType, dir))
					continue;
			}
			list.add(aieChartType);
			nCharts++;
			if (nCharts >= maxCharts)
				break;
		}
		return list;
	}

	public static List<VitisObject.AieTile> getDefaultAieTiles(Profile.ProfileSummary profileSummary,
			List<ProfileInfo.AieChartType> charts) {
		// Collects up to MAX_MODELS distinct tiles with non-zero samples of the charted metrics,
		// device by device in list order and by column, row and metric within each device.
		List<VitisObject.AieTile> tiles = new ArrayList<>(MAX_MODELS);
		Set<VitisObject.AieMetric> metricsToShow = new HashSet<VitisObject.AieMetric>();
		for (ProfileInfo.AieChartType chartType : charts)
			metricsToShow.add(chartType.getMetric());
		if (metricsToShow.isEmpty())
			return tiles;
		Profile.AieCounterSampleData sampleData = getAieCounterSampleData(profileSummary);
		if (sampleData == null)
			return tiles;
		for (Profile.AieDeviceCounters counters : sampleData.getEntries2List()) {
			if (!counters.getIsAvailable())
				continue;
			// Protobuf repeated-field lists cannot be modified, so the entries are copied before
			// being sorted in place.
			List<Profile.AieCounterSamples> allSamples = new ArrayList<Profile.AieCounterSamples>(
					counters.getEntriesList());
			sortSamples(allSamples);
			for (Profile.AieCounterSamples aieCounterSamples : allSamples) {
				if (!metricsToShow.contains(aieCounterSamples.getMetric()))
					continue;
				if (!aieCounterSamples.getIsNotZero())
					continue;
				VitisObject.AieTile tile = aieCounterSamples.getTile();
				// Duplicate detection uses protobuf message equality, so one tile carrying several
				// charted metrics is added once.
				if (!tiles.contains(tile)) {
					tiles.add(tile);
					if (tiles.size() >= MAX_MODELS)
						return tiles;
				}
			}
		}
		return tiles;
	}

	/**
	 * Get the default list of selectable array tiles (such as column_row), interface tiles (such as
	 * column_streamID), or memory tiles (such as column_row)
	 * 
	 * @param profileSummary
	 * @param charts
	 * @param tileType
	 * @return list
	 */
	public static List<Object> getDefaultAieObjects(Profile.ProfileSummary profileSummary,
			List<ProfileInfo.AieChartType> charts, ProfileInfo.AieTileType tileType) {
		// Like getDefaultAieTiles, but each qualifying sample is turned into the selectable object
		// for the tile type; samples are filtered only by metric, so the charts' metrics decide
		// which tile type's samples are used.
		List<Object> aieObjects = new ArrayList<>(MAX_MODELS);
		Set<VitisObject.AieMetric> metricsToShow = new HashSet<VitisObject.AieMetric>();
		for (ProfileInfo.AieChartType chartType : charts)
			metricsToShow.add(chartType.getMetric());
		if (metricsToShow.isEmpty())
			return aieObjects;
		Profile.AieCounterSampleData sampleData = getAieCounterSampleData(profileSummary);
		if (sampleData == null)
			return aieObjects;
		for (Profile.AieDeviceCounters counters : sampleData.getEntries2List()) {
			if (!counters.getIsAvailable())
				continue;
			List<Profile.AieCounterSamples> allSamples = new ArrayList<Profile.AieCounterSamples>(
					counters.getEntriesList());
			sortSamples(allSamples);
			for (Profile.AieCounterSamples aieCounterSamples : allSamples) {
				if (!metricsToShow.contains(aieCounterSamples.getMetric()))
					continue;
				if (!aieCounterSamples.getIsNotZero())
					continue;
				Object item = null;
				switch (tileType) {
				case TILE:
					item = getSelectableTile(aieCounterSamples.getTile());
					break;
				case INTERFACE_TILE:
					item = getSelectableChannel(aieCounterSamples);
					break;
				case MEMORY_TILE:
					item = getSelectableMemObject(aieCounterSamples);
					break;
				default:
					break;
				}
				// Duplicates are removed with the objects' equals, and the list returns as soon as
				// it reaches MAX_MODELS entries.
				if (item != null && !aieObjects.contains(item)) {
					aieObjects.add(item);
					if (aieObjects.size() >= MAX_MODELS)
						return aieObjects;
				}
			}
		}
		return aieObjects;
	}

	/**
	 * True when an available device has an entry whose entriesIndex is positive and which holds at
	 * least two samples; unavailable devices are skipped.
	 */
	public static boolean hasData(Profile.AieCounterSampleData aieCounterSampleData) {
		for (Profile.AieDeviceCounters counters : aieCounterSampleData.getEntries2List()) {
			if (!counters.getIsAvailable())
				continue;
			for (Profile.AieCounterSamples entry : counters.getEntriesList()) {
				int entriesIndex = entry.getEntriesIndex();
				int numberSamples = entry.getNumberSamples();
				if (entriesIndex > 0 && numberSamples > 1) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean hasData(Profile.ProfileSummary profileSummary, ProfileInfo.AieTileType tileType) {
		return !getAieMetrics(profileSummary.getAieCounterSummaryData(), tileType).isEmpty();
	}

	/**
	 * Looks for a summary of the metric whose category belongs to the tile type and whose
	 * direction is compatible, so UNKNOWN_DIR on either side accepts any direction.
	 */
	public static boolean hasData(VitisObject.AieMetric aieMetric, Profile.AieCounterSummaryData counterSummaryData,
			ProfileInfo.AieTileType tileType, VitisUnit.VitisDirection direction) {
		if (counterSummaryData == null)
			return false;
		for (Profile.AieCounterSummary counterSummary : counterSummaryData.getEntriesList()) {
			for (Profile.AieMetricSummary metricSummary : counterSummary.getMetricSummariesList()) {
				if (!canShowAieMetric(tileType, metricSummary.getCategory()))
					continue;
				if (!areDirectionsCompatible(direction, metricSummary))
					continue;
				if (aieMetric.equals(metricSummary.getMetric()))
					return true;
			}
		}
		return false;
	}

	public static boolean areDirectionsCompatible(VitisUnit.VitisDirection direction1,
			Profile.AieMetricSummary metricSummary) {
		// The tile type comes from the summary's own category, not from the caller, before the
		// summary's direction is worked out.
		ProfileInfo.AieTileType tileType = ProfileAieHelper.getTileType(metricSummary.getCategory());
		VitisUnit.VitisDirection direction2 = ProfileAieHelper.getDirection(metricSummary, tileType);
		return areDirectionsCompatible(direction1, direction2);
	}

	public static boolean areDirectionsCompatible(VitisUnit.VitisDirection direction1,
			VitisUnit.VitisDirection direction2) {
		// UNKNOWN_DIR acts as a wildcard on either side: UNKNOWN_DIR with OUT_DIR is compatible,
		// while IN_DIR with OUT_DIR is not.
		return direction1.equals(VitisUnit.VitisDirection.UNKNOWN_DIR)
				|| direction2.equals(VitisUnit.VitisDirection.UNKNOWN_DIR) || direction1.equals(direction2);
	}

	public static boolean hasData(VitisObject.AieMetric aieMetric, Profile.AieCounterSampleData sampleData,
			ProfileInfo.AieTileType tileType) {
		return hasData(aieMetric, sampleData, tileType, VitisUnit.VitisDirection.UNKNOWN_DIR);
	}

	public static boolean hasData(VitisObject.AieMetric aieMetric, Profile.AieCounterSampleData sampleData,
			ProfileInfo.AieTileType tileType, VitisUnit.VitisDirection direction) {
		for (Profile.AieDeviceCounters counters : sampleData.getEntries2List()) {
			if (!counters.getIsAvailable())
				continue;
			for (Profile.AieCounterSamples entry : counters.getEntriesList()) {
				if (!entry.getMetric().equals(aieMetric))
					continue;
				// Unlike the summary check, a known direction must match exactly here, so
				// non-channel samples, whose direction is UNKNOWN_DIR, are excluded when a
				// direction is requested.
				if (!direction.equals(VitisUnit.VitisDirection.UNKNOWN_DIR)) {
					VitisUnit.VitisDirection dir1 = getDirection(entry, tileType);
					if (!dir1.equals(direction))
						continue;
				}
				if (entry.getIsNotZero()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Bandwidth metrics hold absolute values; every other metric, METRIC_UNKNOWN included, is
	 * treated as a percentage.
	 */
	public static boolean isPercent(VitisObject.AieMetric aieMetric) {
		boolean isPercent = true;
		switch (aieMetric) {
		case AIE_BANDWIDTH_STREAM_READ:
		case AIE_BANDWIDTH_STREAM_WRITE:
		case AIE_BANDWIDTH_CASCADE_READ:
		case AIE_BANDWIDTH_CASCADE_WRITE:
		case AIE_BANDWIDTH_MEMORY_READ:
		case AIE_BANDWIDTH_MEMORY_WRITE:
		case AIE_BANDWIDTH_DMA_READ:
		case AIE_BANDWIDTH_DMA_WRITE:
		case AIE_BANDWIDTH_DMA_CH0_READ:
		case AIE_BANDWIDTH_DMA_CH1_READ:
		case AIE_BANDWIDTH_DMA_CH0_WRITE:
		case AIE_BANDWIDTH_DMA_CH1_WRITE:
		case AIE_BANDWIDTH_PLIO:
		case AIE_BANDWIDTH_PLIO_AVERAGE:
		case AIE_BANDWIDTH_MEM_TILE:
			isPercent = false;
			break;
		default:
			isPercent = true;
			break;
		}
		return isPercent;
	}

	public static Profile.AieMetricSummary getMetricSummary(VitisObject.AieMetric metric,
			List<Profile.AieMetricSummary> metricSummaries) {
		// Returns the first summary with the metric, or null when the list has none.
		for (Profile.AieMetricSummary metricSummary : metricSummaries) {
			if (metricSummary.getMetric().equals(metric))
				return metricSummary;
		}
		return null;
	}

	/**
	 * Get the sampling data for AIE (not summary data)
	 * 
	 * @param summary
	 * @return the AIE counter sample data
	 */
	public static Profile.AieCounterSampleData getAieCounterSampleData(Profile.ProfileSummary summary) {
		return summary.getAieCounterSampleData();
	}

	public static Profile.AieCounterSummaryData getAieCounterSummaryData(Profile.ProfileSummary profileSummary) {
		return profileSummary.getAieCounterSummaryData();
	}

	public static ProfileInfo.AieCounterSummaryColumn getAieColumn(List<ProfileInfo.AieCounterSummaryColumn> aieColumns,
			int columnIndex) {
		// An index outside the list makes List.get throw IndexOutOfBoundsException.
		return aieColumns.get(columnIndex);
	}

	public static Object getValueAt(Profile.AieCounterSummary counterSummary,
			ProfileInfo.AieCounterSummaryColumn aieColumn, boolean isPercent) {
		VitisObject.AieTile tile = counterSummary.getTile();
		// The tile column shows the tile name and the show-in-chart column starts as false; metric
		// columns return the percent when asked, otherwise the cycle count for count columns or
		// the total value, and null when the tile has no summary for that metric.
		switch (aieColumn) {
		case TILE:
			return getSelectableTile(tile).getName();
		case SHOW_IN_CHART_COL:
			return false;
		default:
			VitisObject.AieMetric metric = aieColumn.getMetric();
			Profile.AieMetricSummary metricSummary = getMetricSummary(metric, counterSummary.getMetricSummariesList());
			if (metricSummary != null) {
				if (isPercent)
					return metricSummary.getPercent();
				if (aieColumn.isShowAsCount())
					return metricSummary.getTotalCycles();
				return metricSummary.getTotalValue();
			}
			break;
		}
		return null;
	}

	public static boolean hasDataForColumn(Profile.AieCounterSummaryData counterSummaryData,
			ProfileInfo.AieTileType tileType, ProfileInfo.AieCounterSummaryColumn aieColumn) {
		// Simulator-only and show-in-chart columns are never listed; a metric column needs its
		// metric present for the tile type, and a column without a metric is always listed.
		if (aieColumn.isAieSimOnly())
			return false;
		if (aieColumn.equals(ProfileInfo.AieCounterSummaryColumn.SHOW_IN_CHART_COL))
			return false;
		if (aieColumn.getMetric() != VitisObject.AieMetric.METRIC_UNKNOWN) {
			return getAieMetrics(counterSummaryData, tileType).contains(aieColumn.getMetric());
		}
		return true;
	}

	/**
	 * Orders columns by category, then metric set, then metric number; category and metric set are
	 * written by initMetrics, so it should run first for a meaningful order.
	 */
	public static class SortAieCounterColumns implements Comparator<ProfileInfo.AieCounterSummaryColumn> {
		// Natural order so that embedded numbers sort numerically (e.g. 2 before 10)
		NaturalOrderComparator naturalOrderComparator = new NaturalOrderComparator();

		@Override
		public int compare(ProfileInfo.AieCounterSummaryColumn arg0, ProfileInfo.AieCounterSummaryColumn arg1) {
			String key0 = arg0.getCategory() + "_" + arg0.getMetricSet() + "_" + arg0.getMetric().getNumber();
			String key1 = arg1.getCategory() + "_" + arg1.getMetricSet() + "_" + arg1.getMetric().getNumber();
			return naturalOrderComparator.compare(key0, key1);
		}
	}

	/**
	 * Writes settings into the shared AieCounterSummaryColumn constants for each metric summary,
	 * so later summaries overwrite earlier ones for the same column. Array-tile stream port 0
	 * running and stalled metrics have no channel direction and take the given throughput
	 * direction, which selects their column.
	 */
	public static void initMetrics(List<Profile.AieCounterSummary> counterSummaries, Profile.ProfileSummary summary,
			ProfileInfo.AieTileType tileType, VitisUnit.VitisDirection tileThroughputDirection) {
		for (Profile.AieCounterSummary counterSummary : counterSummaries) {
			for (Profile.AieMetricSummary metricSummary : counterSummary.getMetricSummariesList()) {
				VitisObject.AieMetric metric = metricSummary.getMetric();
				VitisUnit.VitisDirection direction = ProfileAieHelper.getDirection(metricSummary, tileType);
				if (direction.equals(VitisUnit.VitisDirection.UNKNOWN_DIR)
						&& tileType.equals(ProfileInfo.AieTileType.TILE)) {
					if (metric.equals(VitisObject.AieMetric.STREAM_PORT_0_RUNNING)
							|| metric.equals(VitisObject.AieMetric.STREAM_PORT_0_STALLED))
						direction = tileThroughputDirection;
				}
				ProfileInfo.AieCounterSummaryColumn column = ProfileInfo.AieCounterSummaryColumn.columnOf(metric,
						direction);
				if (column != null) {
					column.setCategory(metricSummary.getCategory());
					column.setShowAsCount(metricSummary.getShowAsCount());
					column.setHigherIsBetter(metricSummary.getHigherIsBetter());
					VitisObject.AieProfileMetricSet set = getMetricSetForMetric(summary, metric, column.getDirection());
					String metricSet = ProfileInfo.getName(set);
					// An empty metric-set name leaves any earlier name on the column in place.
					if (!metricSet.isEmpty())
						column.setMetricSet(metricSet);
				}
			}
		}
	}

	public static boolean hasAieMetricsData(Profile.ProfileSummary ps, ProfileInfo.AieTileType tileType) {
		List<VitisObject.AieMetric> metrics = getAieMetrics(ps.getAieCounterSummaryData(), tileType);
		return !metrics.isEmpty();
	}

	/**
	 * Latency is looked up only among interface-tile metrics.
	 */
	public static boolean hasAieLatencyData(Profile.ProfileSummary ps) {
		List<VitisObject.AieMetric> metrics = getAieMetrics(ps.getAieCounterSummaryData(),
				ProfileInfo.AieTileType.INTERFACE_TILE);
		return metrics.contains(VitisObject.AieMetric.LATENCY_PL);
	}

	public static boolean hasAieChartData(Profile.ProfileSummary ps) {
		// Sample data must be present and marked available before individual devices are checked
		// with hasData.
		if (ps.hasAieCounterSampleData()) {
			Profile.AieCounterSampleData counterSampleData = ps.getAieCounterSampleData();
			if (counterSampleData.getIsAvailable()) {
				return hasData(counterSampleData);
			}
		}
		return false;
	}
}
