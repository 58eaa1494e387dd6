package PriteRa;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: loads its files, hands /uc to Commands and registers Tree.
 */
public class UCMain extends JavaPlugin {
	@Override
	public void onEnable() {
		Config.plugin = this;
		Config.saveAllFiles();
		Config.getConfigReload();
		Config.getMessagesReload();
		getCommand("uc").setExecutor(new Commands(this));
		Bukkit.getPluginManager().registerEvents(new Tree(this), this);
	}
}
