/*
 * Runs the plugin on the stub server and checks it by the text the stubs print to standard output.
 * Before each test there is a fresh server on a temporary plugins folder, with alex joined holding
 * only stunstick.get and bob holding no permission. Each test feeds console lines in and compares
 * the captured output, or the static Settings and Messages fields, with expected values.
 */
package me.mellabex.stunstick;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Map;

import me.mellabex.stunstick.configs.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class StunstickTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void enable () throws Exception {
        // Every stub prints to standard output, so redirecting it here lets console capture
        // messages, sounds and damage lines.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server();
        server.loadPlugin(folder.getRoot());
        console("join alex stunstick.get", "join bob");
    }

    private String console (String... lines) throws Exception {
        out.reset();
        for (String line : lines) server.console(line);
        // Output is cleared before the lines run, so each assertion sees only the output of its
        // own lines.
        return out.toString("UTF-8").trim();
    }

    private String editAndReload (String from, String to) throws Exception {
        Path config = folder.getRoot().toPath().resolve("Stunstick/config.yml");
        // Every occurrence of from is replaced, so the text must be unique in the config file or
        // more than one entry changes.
        Files.write(config, new String(Files.readAllBytes(config)).replace(from, to).getBytes());
        return console("stunstick reload");
    }

    @Test
    public void enableWritesAndLoadsEveryDefault () throws Exception {
        Map<String, Map<?, ?>> yaml = new Yaml().load(new FileReader(new File(folder.getRoot(), "Stunstick/config.yml")));
        assertEquals("4 5", yaml.get("config").size() + " " + yaml.get("messages").size());
        assertEquals("[ENTITY_SILVERFISH_AMBIENT, ENTITY_SHEEP_SHEAR] 5.0", Settings.stunstickSounds + " " + Settings.stunstickDamage);
    }

    @Test
    public void reloadLoadsTheEditedConfigSkippingAnUnknownSound () throws Exception {
        editAndReload("no-permission", "removed");
        // Alex joined with only stunstick.get and is refused, even though the no-permission key
        // was renamed in the file.
        assertEquals("[alex] " + Messages.noPermission, console("as alex stunstick reload"));
        editAndReload("ENTITY_SILVERFISH_AMBIENT", "NO_SOUND");
        // A single reload both drops the unknown sound, printing a warning, and applies the edited
        // reload message.
        assertEquals("[Stunstick] SOUND 'NO_SOUND' COULD NOT BE LOADED!\n§eReloaded", editAndReload("Configuration has been reloaded.", "Reloaded"));
        assertEquals("[ENTITY_SHEEP_SHEAR]", Settings.stunstickSounds.toString());
    }

    @Test
    public void getAndGiveHandOutTheStunstick () throws Exception {
        assertEquals("0 STICK §1Stunstick\n0 STICK §1Stunstick", console("as alex stunstick get", "stunstick give bob", "inv alex", "inv bob"));
        assertEquals(Messages.onlyForPlayers + "\n" + Messages.playerNotFound + "\n/stunstick <reload|get|give <player>>",
                console("stunstick get", "stunstick give nobody", "stunstick give bob now"));
        // Slot 0 already holds the stick from the first line of this test, so 35 more fill all 36
        // slots.
        for (int slot = 1; slot < 36; slot++) console("as alex stunstick get");
        assertEquals("[alex] " + Messages.fullInventory + "\n" + Messages.fullInventory, console("as alex stunstick get", "stunstick give alex"));
    }

    @Test
    public void onlyAPlayerHoldingTheStunstickHitsWithItsDamageAndSounds () throws Exception {
        editAndReload("stunstick-damage: 5.0", "stunstick-damage: 7.5");
        // The sound lines come before the damage line because the listener runs inside callEvent,
        // before the stub prints the result.
        assertEquals("sound ENTITY_SILVERFISH_AMBIENT at bob\nsound ENTITY_SHEEP_SHEAR at bob\nbob took 7.5 damage", console("as alex stunstick get", "hit alex bob"));
        editAndReload("&1Stunstick", "&2Stunstick");
        // Alex still holds the stick named §1Stunstick, which no longer matches the renamed item,
        // and a zombie is no player, so both hits keep the base damage of 1.
        assertEquals("bob took 1.0 damage\nbob took 1.0 damage", console("hit alex bob", "hit zombie bob"));
    }
}
