package com.pelrino.client.renderer;

import com.pelrino.client.model.KitbashRifleGeoModel;
import com.pelrino.item.KitbashRifleItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/** Renders the kitbash rifle with its GeckoLib model. */
public class KitbashRifleRenderer extends GeoItemRenderer<KitbashRifleItem> {
	/**
	 * Each renderer builds its own KitbashRifleGeoModel instance.
	 */
	public KitbashRifleRenderer() {
		super(new KitbashRifleGeoModel());
	}
}
