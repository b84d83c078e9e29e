package com.pelrino.client.renderer;

import com.pelrino.client.model.KitbashRevolverGeoModel;
import com.pelrino.item.KitbashRevolverItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/** Renders the kitbash revolver with its GeckoLib model. */
public class KitbashRevolverRenderer extends GeoItemRenderer<KitbashRevolverItem> {
	/**
	 * Each renderer builds its own KitbashRevolverGeoModel instance here.
	 */
	public KitbashRevolverRenderer() {
		super(new KitbashRevolverGeoModel());
	}
}
