/*
 * Extends the campfire with a horizontal FACING property and its own CustomCampfireBlockEntity.
 * The f_51227_ flag gates behaviour: placement sets it from the fluid at the spot, two items turn
 * it on, and a shovel turns it off. Only while it is on does the client ticker emit particles and
 * food go into the entity's four slots. f_51228_ tracks whether Blocks.f_50335_ sits below and is
 * refreshed on placement and on neighbour changes, and removal drops the slot items.
 */
package com.syvotor.bignay.blocks;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class CustomCampfireBlock extends CampfireBlock implements CreativeTabProvider {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	
	/**
	 * Copies Blocks.f_50684_'s properties through the Block-taking constructor, which sets no
	 * default state of its own.
	 */
	public static class SoulCampfire extends CustomCampfireBlock {
		public SoulCampfire() {
			super(Blocks.f_50684_);
		}
	}

	public CustomCampfireBlock() {
		super(false, 1, BlockBehaviour.Properties.m_60926_(Blocks.f_50683_));
		m_49959_(
				(BlockState)((BlockState)((BlockState)((BlockState)((BlockState)this.f_49792_.m_61090_())
						.m_61124_(f_51227_, true))
						.m_61124_(f_51228_, false))
						.m_61124_(f_51229_, false))
				.m_61124_(FACING, Direction.NORTH)
			);
	}
	/**
	 * Unlike the no-argument constructor, this one does not call m_49959_.
	 */
	public CustomCampfireBlock(Block block) {
		super(false, 1, BlockBehaviour.Properties.m_60926_(block));
	}

	/**
	 * The tickers and the use and removal handlers cast to CustomCampfireBlockEntity, so they rely
	 * on this type.
	 */
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CustomCampfireBlockEntity(pos, state);
	}
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// On the client (f_46443_ true) a ticker is always returned. It does nothing while
		// f_51227_ is off; otherwise it spawns particles with f_51228_ as the signal flag and, for
		// campfire-path blocks, also calls CustomCampfireBlockEntity.serverTick.
		if (level.f_46443_) {
			return (lvl, pos, blockState, be) -> {
				if ((Boolean)blockState.m_61143_(f_51227_)) {
					CustomCampfireBlock.addCampfireParticles(lvl, pos, (Boolean)blockState.m_61143_(f_51228_));
					if (isCampfire(state.m_60734_())) CustomCampfireBlockEntity.serverTick(level, pos, state, (CustomCampfireBlockEntity)be);
				}
			};
		} else {
			// On the server, a null ticker means blocks whose registry path lacks "campfire" get
			// no tick at all.
			return isCampfire(state.m_60734_()) ? (lvl, pos, st, be) -> CustomCampfireBlockEntity.serverTick(lvl, pos, st, (CustomCampfireBlockEntity)be) : null;
		}
	}
	// Only blocks whose registry path contains "campfire" get the cooking tick
	private boolean isCampfire(Block block) {
		return BuiltInRegistries.f_256975_.m_7981_(block).m_135815_().contains("campfire");
	}
	public static void addCampfireParticles(Level level, BlockPos pos, boolean signal) {
		RandomSource random = level.m_213780_();
		// About 11% of calls spawn a burst. The random bound in the loop condition is drawn again
		// on each pass, so the count isn't fixed before the loop starts; with signal the bound is
		// 3, so i is checked against a fresh value from 1 to 3 each time.
		if (random.m_188501_() < 0.11F) {
			for(int i = 0; i < random.m_188503_(signal ? 3 : 2) + 1; ++i) {
				// Particles start at the top centre (x+0.5, y+1.0, z+0.5) with only an upward
				// speed of 0.07.
				double d0 = (double)pos.m_123341_() + 0.5D;
				double d1 = (double)pos.m_123342_() + 1.0D;
				double d2 = (double)pos.m_123343_() + 0.5D;
				level.m_7106_(signal ? ParticleTypes.f_123777_ : ParticleTypes.f_123777_, d0, d1, d2, 0.0D, 0.07D, 0.0D);
			}
		}
		// A second particle appears only with signal set, on roughly one call in five.
		if (signal && random.m_188503_(5) == 0) {
			double d0 = (double)pos.m_123341_() + 0.5D;
			double d1 = (double)pos.m_123342_() + 1.0D;
			double d2 = (double)pos.m_123343_() + 0.5D;
			level.m_7106_(signal ? ParticleTypes.f_123778_ : ParticleTypes.f_123778_, d0, d1, d2, 0.0D, 0.07D, 0.0D);
		}
	}
	public BlockState m_5573_(BlockPlaceContext context) {
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		boolean flag1 = context.m_43725_().m_8055_(context.m_8083_().m_7495_()).m_60713_(Blocks.f_50335_);
		// f_51227_ is the inverse of the fluid check, so a block placed in Fluids.f_76193_ starts
		// with f_51229_ on and f_51227_ off. f_51228_ follows whether Blocks.f_50335_ is directly
		// below.
		return (BlockState)((BlockState)((BlockState)((BlockState)this.m_49966_()
			.m_61124_(FACING, context.m_8125_().m_122424_()))
			.m_61124_(f_51229_, flag))
			.m_61124_(f_51227_, !flag))
			.m_61124_(f_51228_, flag1);
	}
	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moved) {
		// Server side only, the block below is re-checked on every neighbour change, and m_7731_
		// runs only when f_51228_ would differ, so an unchanged block below causes no write.
		if (!level.f_46443_) {
			boolean flag = level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50335_);
			if (state.m_61143_(f_51228_) != flag) {
				level.m_7731_(pos, (BlockState)state.m_61124_(f_51228_, flag), 3);
			}
		}
		super.m_6861_(state, level, pos, block, fromPos, moved);
	}
	/**
	 * Rotation and mirroring change only FACING and leave the fire flags as they are.
	 */
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return (BlockState)state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
	}
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
	}
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// All four properties must be registered here, since the constructor, m_5573_ and the use
		// handler each set them.
		builder.m_61104_(new Property[] {f_51227_, f_51228_, f_51229_, FACING});
	}
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack itemstack = player.m_21120_(hand);
		// Only the two listed items light it. The f_42409_ item loses one durability point and
		// triggers m_21190_ if it breaks; the other is shrunk by one unless the player's f_35937_
		// ability is set.
		if (!(Boolean)state.m_61143_(f_51227_)) {
			if (itemstack.m_41720_() == Items.f_42409_ || itemstack.m_41720_() == Items.f_42613_) {
				level.m_7731_(pos, (BlockState)state.m_61124_(f_51227_, true), 3);
				level.m_5594_((Player)null, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, 1.0F);
				if (itemstack.m_41720_() == Items.f_42409_) {
					itemstack.m_41622_(1, player, (p) -> {
						p.m_21190_(hand);
					});
				} else if (!player.m_150110_().f_35937_) {
					itemstack.m_41774_(1);
				}

				return InteractionResult.SUCCESS;
			} else {
				return InteractionResult.PASS;
			}
		} else if ((Boolean)state.m_61143_(f_51227_) && itemstack.m_41720_() instanceof ShovelItem) {
			level.m_7731_(pos, (BlockState)state.m_61124_(f_51227_, false), 3);
			level.m_5594_((Player)null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0F, 10.0F);
			return InteractionResult.SUCCESS;
		} else {
			// Reached only while lit and not holding a shovel. Slots 0 to 3 are tried in order: if
			// slot 0 refuses and slot 1 accepts, slot 1 takes one item and the method returns.
			BlockEntity blockentity = level.m_7702_(pos);
			if (blockentity instanceof CustomCampfireBlockEntity campfireblockentity) {
				for(int i = 0; i < 4; ++i) {
					if (campfireblockentity.placeFood(itemstack, i)) {
						if (!player.m_150110_().f_35937_) {
							itemstack.m_41774_(1);
						}

						return InteractionResult.SUCCESS;
					}
				}
			}
			return InteractionResult.PASS;
		}
	}
	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// Runs only when a different block replaces this one, so toggling f_51227_ keeps stored
		// food. The superclass call sits inside this same check.
		if (!state.m_60713_(newState.m_60734_())) {
			BlockEntity blockentity = level.m_7702_(pos);
			if (blockentity instanceof CustomCampfireBlockEntity campfireblockentity) {
				for(int i = 0; i < 4; ++i) {
					ItemStack itemstack = campfireblockentity.getItem(i);
					if (!itemstack.m_41619_()) {
						// Each non-empty slot drops at the block's corner coordinates, after which
						// m_46717_ runs for this position.
						Containers.m_18992_(level, (double)pos.m_123341_(), (double)pos.m_123342_(), (double)pos.m_123343_(), itemstack);
					}
				}

				level.m_46717_(pos, this);
			}

			super.m_6810_(state, level, pos, newState, isMoving);
		}
	}
	@Override
	public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
		return List.of(CreativeModeTabs.f_256791_);
	}
}
