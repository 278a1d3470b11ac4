/*
 * A duck-shaped block built on DiodeBlock that squeaks and puts out signal strength 15 when it is
 * pressed by hand or when an arrow lies inside its shape. A press sets powered and TRIGGERED and
 * then starts a chain of scheduled ticks. The first tick sets UNLOCK and waits 20 ticks. The next
 * tick clears UNLOCK and drops power unless an arrow is still present. An incoming neighbour
 * signal never powers the block, but the TRIGGERED flag makes it squeak once on each rising edge.
 * The outline shape comes from a static map with one rotated copy of baseShape per facing, filled
 * by the constructor.
 */
package com.github.belbenor.rubber_duck;

import com.github.belbenor.rubber_duck.core.Registries;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.ticks.TickPriority;
import net.minecraftforge.event.ForgeEventFactory;

public class RubberDuckBlock extends DiodeBlock {
    /**
     * Set with the squeak. It is cleared only by a tick that finds the block unpowered with no
     * neighbour signal, so a held signal cannot squeak twice.
     */
    public static final BooleanProperty TRIGGERED;
    /**
     * Set by the first tick after power comes on and cleared by the following tick, which is the
     * only tick allowed to turn power off.
     */
    public static final BooleanProperty UNLOCK = BooleanProperty.m_61465_("unlock");

    public RubberDuckBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76271_).m_60913_(0.2f, 0.2f));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(DiodeBlock.f_52496_, false)
                .m_61124_(RubberDuckBlock.TRIGGERED, false).m_61124_(RubberDuckBlock.UNLOCK, false)
                .m_61124_(DiodeBlock.f_54117_, Direction.NORTH));
        // The baseShape field initializer runs before this body, so the shape is ready here.
        // SHAPES is static, so each new instance rewrites every facing entry.
        this.runCalculations(this.baseShape);
    }

    protected void m_7926_(final StateDefinition.Builder<Block, BlockState> builder) {
        // These must be the same four properties the constructor gives defaults for, or those
        // calls to m_61124_ have no registered property to set.
        builder.m_61104_(RubberDuckBlock.f_52496_, RubberDuckBlock.TRIGGERED, UNLOCK, DiodeBlock.f_54117_);
    }

    /**
     * This method is called when the player right-clicks the block.
     */
    public InteractionResult m_6227_(final BlockState state, final Level level, final BlockPos pos, final Player player,
            final InteractionHand hand, final BlockHitResult hit) {
        this.press(state, level, pos);
        level.m_5594_(player, pos, Registries.RUBBER_DUCK_USE.get(), SoundSource.BLOCKS, 1.3f, 1.0f);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public void press(BlockState state, Level level, BlockPos pos) {
        // Powered and TRIGGERED are set together so the tick handler starts in its unlock branch
        // and the same press does not squeak twice. The write uses flag 3.
        level.m_7731_(pos,
                state.m_61124_(DiodeBlock.f_52496_, true).m_61124_(RubberDuckBlock.TRIGGERED, true), 3);
        this.updateNeighbors(level, pos, state);
        // A zero-delay tick begins the unlock sequence in m_7458_.
        level.m_186460_(pos, this, 0);
    }

    protected void updateNeighbors(Level level, BlockPos pos, BlockState state) {
        for (final Direction direction : Direction.values()) {
            // A cancelled event returns from the whole loop, so the directions after it are not
            // notified either.
            if (ForgeEventFactory.onNeighborNotify(level, pos, level.m_8055_(pos), EnumSet.of(direction), false)
                    .isCanceled())
                return;
            final BlockPos blockpos = pos.m_142300_(direction);
            level.m_46586_(blockpos, this, pos);
            level.m_46590_(blockpos, this, direction.m_122424_());
        }

    }

    protected void m_52580_(final Level level, final BlockPos pos, final BlockState state) {
        this.updateNeighbors(level, pos, state);
    }

    public void m_7458_(final BlockState state, final ServerLevel level, final BlockPos pos, final Random random) {
        // Worked trace for a hand press: tick 1 sees powered without UNLOCK, sets UNLOCK and waits
        // 20. Tick 2 clears UNLOCK, finds no arrow and drops power with flag 3, then schedules a
        // tick after the delay of 2. Tick 3 clears TRIGGERED if no neighbour signal is present.
        if (this.m_7346_(level, pos, state) && !state.m_61143_(UNLOCK)) {
            level.m_7731_(pos, state.m_61124_(UNLOCK, true), 2);
            level.m_186460_(new BlockPos(pos), this, this.getPressDuration());
        } else {
            boolean unlocked = state.m_61143_(UNLOCK);
            boolean powered = state.m_61143_(DiodeBlock.f_52496_);
            boolean triggered = state.m_61143_(TRIGGERED);

            boolean setPowered = false;
            boolean setNewState = false;
            boolean setScheduleTick = false;
            TickPriority tickPriority = TickPriority.NORMAL;
            boolean playSound = false;
            
            int delay = this.m_6112_(state);
            
            BlockState newState = state;
            
            // UNLOCK lasts for exactly one pass through this branch.
            if (unlocked) {
                setNewState = true;
                newState = newState.m_61124_(UNLOCK, false);
            }
            if (powered) {
                final List<? extends Arrow> list = level.m_45976_(Arrow.class,
                        state.m_60808_(level, pos).m_83215_().m_82338_(pos));
                final boolean hasArrow = !list.isEmpty();
                // Power is only ever switched off here, and only when no arrow is present. A
                // lingering arrow leaves it on and repeats the 20-tick wait.
                if (hasArrow != powered) {
                    setPowered = true;
                    setNewState = true;
                    newState = newState.m_61124_(DiodeBlock.f_52496_, hasArrow);
                }
                if (hasArrow) {
                    setScheduleTick = true;
                    delay = getPressDuration();
                }
            }
            boolean hasNeighborSignal = this.m_7320_(level, pos, state);
            if (!setPowered) {
                if (!powered) {
                    // Falling edge: the block is unpowered and the signal is gone, so TRIGGERED
                    // clears and the next rising edge can squeak again.
                    if (triggered && !hasNeighborSignal) {
                        setNewState = true;
                        newState = newState.m_61124_(RubberDuckBlock.TRIGGERED, false);
                    } else if (!triggered) {
                        playSound = true;
                        setNewState = true;
                        newState = newState.m_61124_(RubberDuckBlock.TRIGGERED, true);
                        if (!hasNeighborSignal) {
                            setScheduleTick = true;
                            tickPriority = TickPriority.VERY_HIGH;
                        }
                    }
                }
            } else {
                // Power just dropped, so one more tick settles TRIGGERED against the neighbour
                // signal.
                setScheduleTick = true;
            }
            if (playSound)
                level.m_5594_(null, pos, Registries.RUBBER_DUCK_USE.get(), SoundSource.BLOCKS, 1.3f, 1.0f);
            if (setNewState)
                level.m_7731_(pos, newState, (setPowered ? 3 : 2));
            if (setScheduleTick)
                level.m_186464_(new BlockPos(pos), this, delay, tickPriority);
        }

    }

    public void m_7892_(final BlockState state, final Level level, final BlockPos pos, final Entity entity) {
        // Arrows are checked only when level.f_46443_ is false and the block is unpowered. A block
        // that is already pressed is left to its ticks.
        if (!level.f_46443_ && !state.m_61143_(DiodeBlock.f_52496_))
            this.checkPressed(state, level, pos);
    }

    private void checkPressed(final BlockState state, final Level level, final BlockPos pos) {
        final List<? extends Arrow> list = level.m_45976_(Arrow.class,
                state.m_60808_(level, pos).m_83215_().m_82338_(pos));
        final boolean hasArrow = !list.isEmpty();
        final boolean wasPowered = state.m_61143_(DiodeBlock.f_52496_);
        BlockState newState = state;
        // The caller passes only unpowered states, so this test reduces to whether an arrow was
        // found. With no arrow, nothing is written or scheduled.
        if (hasArrow != wasPowered) {
            if (hasArrow) {
                level.m_5594_(null, pos, Registries.RUBBER_DUCK_USE.get(), SoundSource.BLOCKS, 1.3f, 1.0f);
                newState = newState.m_61124_(RubberDuckBlock.TRIGGERED, true);
            }
            newState = newState.m_61124_(DiodeBlock.f_52496_, hasArrow);
            level.m_7731_(pos, newState, 3);
        }
        if (hasArrow)
            level.m_186460_(new BlockPos(pos), this, this.getPressDuration());
    }

    private int getPressDuration() {
        // Length of the hold, in the delay units of the scheduler, used both for the UNLOCK wait
        // and for re-checking a lingering arrow.
        return 20;
    }

    public boolean m_7346_(final LevelReader level, final BlockPos pos, final BlockState state) {
        // Reports only the powered property, which sends every powered tick into the unlock branch
        // of m_7458_.
        return state.m_61143_(DiodeBlock.f_52496_);
    }

    protected void m_7321_(final Level level, final BlockPos pos, final BlockState state) {
        if (!this.m_7346_(level, pos, state)) {
            boolean wasTriggered = state.m_61143_(RubberDuckBlock.TRIGGERED);
            boolean hasNeighborSignal = this.m_7320_(level, pos, state);
            // A tick is scheduled only when TRIGGERED and the neighbour signal disagree and the
            // level's m_183588_ check on this position and block returns false.
            if (wasTriggered != hasNeighborSignal && !level.m_183326_().m_183588_(pos, this)) {
                TickPriority tickpriority = TickPriority.HIGH;
                // Priority order: EXTREMELY_HIGH when m_52573_ holds, VERY_HIGH for a falling
                // edge, HIGH otherwise.
                if (this.m_52573_(level, pos, state)) {
                    tickpriority = TickPriority.EXTREMELY_HIGH;
                } else if (wasTriggered) {
                    tickpriority = TickPriority.VERY_HIGH;
                }

                level.m_186464_(pos, this, this.m_6112_(state), tickpriority);
            }
        }
    }

    protected boolean m_7320_(final Level level, final BlockPos pos, final BlockState state) {
        return level.m_46753_(pos);
    }

    public int m_6376_(final BlockState state, final BlockGetter level, final BlockPos pos, final Direction direction) {
        // Signal 15 goes only toward the UP direction argument while powered, and 0 otherwise.
        return state.m_61143_(DiodeBlock.f_52496_) && Direction.UP == direction ? 15 : 0;
    }

    public int m_6378_(final BlockState state, final BlockGetter level, final BlockPos pos,
            final Direction direction) {
        // Signal 15 toward every side while powered.
        return state.m_61143_(DiodeBlock.f_52496_) ? 15 : 0;
    }

    protected int m_6112_(final BlockState state) {
        // Fixed delay for edge ticks and for the tick that follows a drop in power.
        return 2;
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        // The placement sound plays only when oldState is Blocks.f_50016_, here at pitch 1.0.
        if (oldState.m_60713_(Blocks.f_50016_)) {
            level.m_5594_(null, pos, Registries.RUBBER_DUCK_PLACE.get(), SoundSource.BLOCKS, 0.8f, 1.0f);
        }
        super.m_6807_(state, level, pos, oldState, moving);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        if (oldState.m_60713_(Blocks.f_50016_)) {
            // Same check as in m_6807_, but at pitch 1.2.
            level.m_5594_(null, pos, Registries.RUBBER_DUCK_PLACE.get(), SoundSource.BLOCKS, 0.8f, 1.2f);
        }
        super.m_6810_(state, level, pos, oldState, moving);
    }

    /**
     * The north-facing shape: three boxes joined with BooleanOp.f_82695_. Because the stream holds
     * three shapes, get() always finds a value.
     */
    VoxelShape baseShape = Stream
            .of(new VoxelShape[] { Block.m_49796_(4.6D, 0.D, 5.D, 11.4D, 5.D, 11.D),
                    Block.m_49796_(6.D, 4.D, 3.D, 10.D, 8.D, 7.D),
                    Block.m_49796_(6.4D, 4.D, 1.4D, 9.6D, 5.D, 3.D) })
            .reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * Shared by all instances and keyed by the facing value. Lookups fall back to a full shape
     * while an entry is missing.
     */
    private static Map<Direction, VoxelShape> SHAPES = new HashMap<>();

    protected void runCalculations(VoxelShape baseShape) {
        for (Direction direction : Direction.values()) {
            calculateShapes(direction, baseShape);
        }
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        VoxelShape voxel = SHAPES.get(state.m_61143_(DiodeBlock.f_54117_));
        return voxel != null ? voxel : Shapes.m_83144_();
    }

    // Rotates the north-facing shape clockwise in 90 degree steps until it faces the given direction
    protected static void calculateShapes(Direction to, VoxelShape shape) {
        // Holds the working shape and the shape being built in an array, because the lambda below
        // cannot reassign local variables.
        VoxelShape[] buffer = new VoxelShape[] { shape, Shapes.m_83040_() };
        // Adding 4 before the modulo keeps the count between 0 and 3 when the index of to is below
        // that of NORTH. For NORTH itself the count is 0, so the shape is stored unrotated.
        int times = (to.m_122416_() - Direction.NORTH.m_122416_() + 4) % 4;
        for (int i = 0; i < times; i++) {
            buffer[0].m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> {
                // Each box maps x to 1 minus z and z to x. For example, a box with z from 0.1 to
                // 0.3 becomes one with x from 0.7 to 0.9.
                buffer[1] = Shapes.m_83110_(buffer[1],
                        Shapes.m_83048_(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX));
            });
            buffer[0] = buffer[1];
            buffer[1] = Shapes.m_83040_();
        }

        SHAPES.put(to, buffer[0]);
    }

    static {
        // Runs after UNLOCK is initialised, because static initializers run in source order.
        TRIGGERED = BlockStateProperties.f_61360_;
    }
}
