/*
 * Drives the duck block and item through the stub classes: tests place the block or call its hooks
 * directly, advance ServerLevel ticks, and compare recorded 'location volume pitch' sound strings,
 * block state and redstone output.
 */
package com.github.belbenor.rubber_duck;

import static com.github.belbenor.rubber_duck.RubberDuckBlock.*;
import static com.github.belbenor.rubber_duck.core.Registries.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.type.capability.ICurio;

class RubberDuckTest {
    static { new RubberDuck(); }
    final RubberDuckBlock duck = RUBBER_DUCK.get();
    final ServerLevel level = new ServerLevel();
    final Level client = new Level(true);
    final BlockPos pos = new BlockPos(0, 0, 0);
    /**
     * The use sound at volume 1.3 and pitch 1.0.
     */
    final List<String> quack = List.of("rubber_duck:rubber_duck_use 1.3 1.0");

    /**
     * Drops the placement's own sounds so assertions see only the action under test.
     */
    Level placed(Level level) {
        level.m_7731_(pos, duck.m_49966_(), 3);
        level.sounds.clear();
        return level;
    }

    /**
     * Runs any scheduled ticks that fall due, then reads the output toward NORTH.
     */
    int signal(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
        return duck.m_6378_(level.m_8055_(pos), level, pos, NORTH);
    }

    /**
     * The arrow box is 0.1 wide from the given x and z: at 0 it spans 0 to 0.1, outside the
     * north-facing shape that starts at x 0.2875; at 0.4 it spans 0.4 to 0.5, inside it.
     */
    void shoot(Level level, double at) {
        var arrow = new Arrow();
        arrow.boundingBox = new AABB(at, 0.1, at, at + 0.1, 0.2, at + 0.1);
        level.entities.add(arrow);
        duck.m_7892_(level.m_8055_(pos), level, pos, arrow);
    }

    @Test
    void soundsAreRegisteredUnderTheirNamesInSoundsJson() throws Exception {
        var json = new String(getClass().getResourceAsStream("/assets/rubber_duck/sounds.json").readAllBytes());
        for (var sound : List.of(RUBBER_DUCK_USE, RUBBER_DUCK_PLACE))
            assertTrue(json.contains("\"" + sound.get().location().path() + "\""));
    }

    @Test
    void placingAndBreakingSoundButAStateChangeDoesNot() {
        level.m_7731_(pos, duck.m_49966_(), 3);
        level.m_7731_(pos, duck.m_49966_().m_61124_(TRIGGERED, true), 2);
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // Placing gives pitch 1.0 and breaking 1.2; the TRIGGERED-only change between them must
        // add no sound.
        var place = "rubber_duck:rubber_duck_place 0.8 ";
        assertEquals(List.of(place + "1.0", place + "1.2"), level.sounds);
    }

    @Test
    void rightClickQuacksAndGivesAPulse() {
        assertEquals(InteractionResult.CONSUME, duck.m_6227_(duck.m_49966_(), placed(level), pos, null, null, null));
        assertEquals(quack, level.sounds);
        var state = level.m_8055_(pos);
        assertTrue(state.m_61143_(TRIGGERED));
        // Expects 15 when asked with UP and 0 with EAST.
        assertEquals(List.of(15, 0), List.of(duck.m_6376_(state, level, pos, UP), duck.m_6376_(state, level, pos, EAST)));
        // The pulse holds for 20 ticks and the default state returns by tick 25.
        assertEquals(15, signal(20));
        signal(5);
        assertEquals(duck.m_49966_(), level.m_8055_(pos));
    }

    @Test
    void anArrowInsideHoldsItOnOnTheServerOnly() {
        // A client-side hit must stay silent; on the server the arrow at 0 misses the shape, so
        // the output stays 0.
        shoot(placed(client), 0.4);
        shoot(placed(level), 0);
        assertEquals(List.of(), client.sounds);
        assertEquals(0, signal(0));
        shoot(level, 0.4);
        assertEquals(quack, level.sounds);
        // While the arrow stays the output holds; once it is removed the output must drop within
        // 45 ticks.
        assertEquals(15, signal(100));
        level.entities.clear();
        assertEquals(0, signal(45));
    }

    @Test
    void aRedstoneSignalQuacksOnceWithoutPoweringAndClearsWhenGone() {
        // Listing pos in signals makes the level report it powered: the update quacks and sets
        // TRIGGERED but outputs 0.
        placed(level).signals.add(pos);
        level.m_46586_(pos, duck, pos);
        assertEquals(0, signal(5));
        assertEquals(quack, level.sounds);
        assertTrue(level.m_8055_(pos).m_61143_(TRIGGERED));
        level.signals.clear();
        level.m_46586_(pos, duck, pos);
        signal(5);
        assertEquals(duck.m_49966_(), level.m_8055_(pos));
    }

    @Test
    void theShapeTurnsClockwiseWithItsFacing() {
        var expected = new AABB(.2875, 0, .0875, .7125, .5, .6875);
        for (var facing : List.of(NORTH, EAST, SOUTH, WEST)) {
            assertEquals(expected, duck.m_49966_().m_61124_(f_54117_, facing).m_60808_(level, pos).m_83215_());
            // Quarter-turn step: north's x .2875 to .7125, z .0875 to .6875 becomes east's x .3125
            // to .9125, z .2875 to .7125.
            expected = new AABB(1 - expected.maxZ(), 0, expected.minX(), 1 - expected.minZ(), .5, expected.maxX());
        }
    }

    @Test
    void theItemGoesOnTheHeadAndSoundsWhenCuriosEquipsIt() {
        var item = RUBBER_DUCK_ITEM.get();
        assertTrue(item.canEquip(null, EquipmentSlot.HEAD, null));
        assertFalse(item.canEquip(null, EquipmentSlot.CHEST, null));
        assertTrue(item.canEquipFromUse(null, null));
        assertEquals(new ICurio.SoundInfo(RUBBER_DUCK_PLACE.get(), 0.8f, 1.0f), item.getEquipSound(null, null));
    }
}
