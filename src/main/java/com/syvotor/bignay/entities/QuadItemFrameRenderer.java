package com.syvotor.bignay.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.syvotor.bignay.BignayMod;
import com.syvotor.bignay.utils.BignayTags;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the frame model, then up to four slot items in a two-by-two grid on its face. It all runs
 * inside one pushed pose, so the caller's stack comes back unchanged.
 */
public class QuadItemFrameRenderer extends EntityRenderer<QuadItemFrameEntity> {

    protected QuadItemFrameModel model;

    public QuadItemFrameRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        this.model = new QuadItemFrameModel(ctx.m_174023_(BignayMod.ClientModEvents.QUAD_ITEM_FRAME_LAYER));
    }

    @Override
    public void m_7392_(QuadItemFrameEntity entity, float yaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_(); // push

        // Get the direction the entity is facing
        Direction dir = entity.m_6350_();

        // Get the block position
        BlockPos blockPos = entity.m_31748_();

        // Calculate the center of the block
        double blockCenterX = blockPos.m_123341_() + 0.5; // +0.5 for block center
        double blockCenterY = blockPos.m_123342_() + 0.5;
        double blockCenterZ = blockPos.m_123343_() + 0.5;

        // Offset to place on surface (0.5 is half block distance from center)
        double correction = 0.5;
        // Moves the pivot half a block against the facing, onto the face of the supporting block.
        // Example: block z 10 facing SOUTH gives pivot z 10.5 - 0.5 = 10.0.
        double desiredPivotX = blockCenterX - dir.m_122429_() * correction;
        double desiredPivotY = blockCenterY - dir.m_122430_() * correction;
        double desiredPivotZ = blockCenterZ - dir.m_122431_() * correction;

        // Current entity position should be the block corner, so offset
        double entityX = entity.m_20185_();
        double entityY = entity.m_20186_();
        double entityZ = entity.m_20189_();

        // Offset rendering already relative to current entity pos
        double dx = desiredPivotX - entityX;
        double dy = desiredPivotY - entityY;
        double dz = desiredPivotZ - entityZ;
        poseStack.m_85837_(dx, dy, dz);

        // SOUTH is the model's unrotated orientation. WEST and EAST turn twice about the same
        // axis, for a net 270 and 90 degrees.
        switch (dir) {
            case NORTH: // Facing towards -Z
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                break;
            case SOUTH: // Facing towards +Z
                // Default position
                break;
            case WEST:  // Facing towards -X
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                break;
            case EAST:  // Facing towards +X
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90f));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                break;
            case UP: // Facing upward (+Y)
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));
                break;
            case DOWN:  // Facing downward (-Y)
                poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(0f));
                break;
            default:
                // Invalid direction
                break;
        }

        boolean isGlow = entity instanceof GlowQuadItemFrameEntity;

        // Render model
        VertexConsumer vc = buffer.m_6299_(isGlow ? RenderType.m_110485_(GlowQuadItemFrameModel.TEXTURE) : RenderType.m_110452_(QuadItemFrameModel.TEXTURE));
        model.m_7695_(poseStack, vc, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

        // Offsets and transformations
        float quadOffset = 0.18f;      // offset for top-left, top-right, etc.
        float depthOffset = 0.05f;    // offset to place items in front of the model

        ItemStack stack;
        // Render items with positioned transformations
        for (int i = 0; i < 4; i++) {
            // Get item stack in the slot
            stack = entity.getItem(i);
            // Empty slots are skipped before the item push, so every push has its pop.
            if (stack == null || stack.m_41619_()) continue;

            float scale = 0.5f;
            poseStack.m_85836_(); // push item transformation

            // Determine X and Y position offsets
            float tx, ty;
            if (dir == Direction.UP) {
                tx = (i % 2 == 0) ? quadOffset : -quadOffset;  // left/right
                ty = (i < 2) ? -quadOffset : quadOffset;       // top/bottom
            } else {
                tx = (i % 2 == 0) ? -quadOffset : quadOffset;  // left/right
                ty = (i < 2) ? quadOffset : -quadOffset;       // top/bottom
            }

            // Check if item is important big item
            if (stack.m_204117_(BignayTags.Items.BIG_ITEMS)) {
                scale = 0.35f;
            }

            // Position and scale item slightly in front of the frame
            poseStack.m_252880_(tx, ty, depthOffset);
            poseStack.m_85841_(scale, scale, scale);

            poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
            int rot = entity.getRotation(i);
            // Rotation counts in 45-degree steps and wraps every 8. Example: 3 gives 135, 9 gives
            // 45, and -1 gives -45.
            float rotDeg = (rot % 8) * 45f;
            poseStack.m_252781_(Axis.f_252403_.m_252977_(rotDeg));

            // light
            int light = isGlow ? 0xF00080 : packedLight;
            Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.FIXED, light, OverlayTexture.f_118083_, poseStack, buffer, entity.m_9236_(), 0);

            poseStack.m_85849_(); // pop item transformation
        }

        // Restores the pose pushed at the start before super runs, so super sees the caller's
        // pose.
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(QuadItemFrameEntity entity) {
        // Returns the plain texture for glow frames as well.
        return QuadItemFrameModel.TEXTURE;
    }

}
