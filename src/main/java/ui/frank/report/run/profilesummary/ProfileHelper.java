package ui.frank.report.run.profilesummary;

import java.text.DecimalFormat;

import ui.data.vitis.protobuf.Profile;

/**
 * Helper to deal with profile summary details.
 */
public class ProfileHelper {

	/** Format with at most four decimals */
	public static final DecimalFormat DF4 = new DecimalFormat("0.####");

	/**
	 * @param profileSummary
	 * @return true if the settings name an AI Engine hardware generation
	 */
	public static boolean isAie(Profile.ProfileSummary profileSummary) {
		return profileSummary.getSettings().getAieHwGen() >= 1;
	}
}
