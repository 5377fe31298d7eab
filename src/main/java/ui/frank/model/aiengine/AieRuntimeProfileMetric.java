package ui.frank.model.aiengine;

import ui.data.vitis.protobuf.Profile;

/**
 * Builds the site connections of the channels that AI Engine profile metrics are read on.
 */
public class AieRuntimeProfileMetric {

	/**
	 * @return the channel of the interface tile's stream switch in that column
	 */
	public static AieSiteConnection createAieIntfSiteConnection(Profile.AieMetricSummary metricSummary, int col) {
		return createAieIntfSiteConnection(metricSummary.getIsMaster(), metricSummary.getStreamId(), col);
	}

	/**
	 * @return the channel of the interface tile's stream switch in that column, as master or slave
	 */
	public static AieSiteConnection createAieIntfSiteConnection(boolean isMaster, int streamId, int col) {
		return createSiteConnection(isMaster, streamId, new AieStreamSwitchSite(col, -1));
	}

	/**
	 * @return the channel of the DMA site of that tile
	 */
	public static AieSiteConnection createAieSiteConnectionForDMA(Profile.AieMetricSummary metricSummary, int col,
			int row, boolean isMemTile) {
		return createAieSiteConnectionForDMA(metricSummary.getIsMaster(), metricSummary.getStreamId(), col, row,
				isMemTile);
	}

	/**
	 * @return the channel of the DMA site of that tile, as master or slave
	 */
	public static AieSiteConnection createAieSiteConnectionForDMA(boolean isMaster, int streamId, int col, int row,
			boolean isMemTile) {
		return createSiteConnection(isMaster, streamId, new AieDMASite(col, row, isMemTile));
	}

	private static AieSiteConnection createSiteConnection(boolean isMaster, int streamId, AieCoordInfo site) {
		if (isMaster)
			return new AieSiteConnection(site, streamId, null, -1);
		return new AieSiteConnection(null, -1, site, streamId);
	}
}
