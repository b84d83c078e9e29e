// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

/** Definition of one model part: its cubes, pose and named children. */
public class PartDefinition {
    private final List<CubeListBuilder.CubeDef> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    public PartDefinition(List<CubeListBuilder.CubeDef> cubes, PartPose pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    /** [addOrReplaceChild] */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(List.copyOf(cubes.cubes), pose);
        children.put(name, child);
        return child;
    }

    public ModelPart bake(int texWidth, int texHeight) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, def) -> baked.put(name, def.bake(texWidth, texHeight)));
        List<ModelPart.Cube> list = cubes.stream().map(c -> new ModelPart.Cube(c, texWidth, texHeight)).toList();
        ModelPart part = new ModelPart(list, baked);
        // The game's bake also records this pose as the part's initial pose for later resets; here
        // it is only applied.
        part.setPose(pose);
        return part;
    }
}
