/*
 * Mutable holder that pairs a placement id and a network name with the MAX ad they describe; every
 * field starts null and is read and written only through its accessors.
 */
package app.ads.loader;

import com.applovin.mediation.MaxAd;

public class AdInfo {

	private String placementId;
	private String networkName;
	private MaxAd ad;

	public MaxAd getAd() {
		return ad;
	}

	public String getPlacementId() {
		return placementId;
	}

	public void setAd(MaxAd ad) {
		this.ad = ad;
	}

	public void setNetworkName(String networkName) {
		this.networkName = networkName;
	}

	public String getNetworkName() {
		return networkName;
	}

	public void setPlacementId(String placementId) {
		this.placementId = placementId;
	}
}
