/*
 * Handles the plugin's player command: with no arguments it prints the configured help list, and
 * otherwise the first argument, matched case-insensitively in English or Spanish, picks one of
 * these: reload the configuration, show the time left until 25 December, spawn a snowman that
 * drops gift heads, or put a head on the player as a hat. Every message text comes from Config's
 * messages file, with each "&" turned into the "§" colour-code character before sending. Senders
 * that are not players get no reply, and every path returns true.
 */
package PriteRa;

import java.util.Calendar;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowman;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class Commands implements CommandExecutor {
	private final UCMain plugin;
	public Commands(UCMain plugin) {
		this.plugin = plugin;
	}
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd,  String label, String[] args) {
		// The null case is never dereferenced, because all use of player sits inside the
		// instanceof Player branch below.
		Player player = (sender instanceof Player) ? (Player)sender : null;
		String command;
		if(sender instanceof Player){
			if (args.length == 0){
				List<String> HELP_LIST = Config.getMessagesConfig().getStringList("COMMANDS_LIST");
				for(String line : HELP_LIST){
					player.sendMessage(line.replace("&", "§"));
				}
				return true;
			}
			else if (args.length > 0){
				command = args[0];
				if(command.equalsIgnoreCase("Reload")  || (command.equalsIgnoreCase("Reiniciar"))){
					if(player.hasPermission("UltimateChristmas.Staff")){
						 	// The files are saved both before and after the two reloads, and the
						 	// sound and confirmation are sent only after all four steps finish.
						 	Config.saveAllFiles();
						    Config.getConfigReload();
						    Config.getMessagesReload();
						    Config.saveAllFiles();	
						player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
						player.sendMessage(Config.getMessagesConfig().getString("RELOAD_CONFIG").replace("&", "§"));
						return true;
					}else{
						player.sendMessage(Config.getMessagesConfig().getString("PLAYER_NO_PERMISSION").replace("&", "§"));
						return true;
					}
				}else if((command.equalsIgnoreCase("Time")) || (command.equalsIgnoreCase("Tiempo"))){
					 // countdown target: the coming 25 December
					 int secondsInDay = 86400;
				     Calendar thatDay = Calendar.getInstance();
				     Calendar today = Calendar.getInstance(); 
				     // Cleared, fields not set below take the epoch defaults (midnight, local time),
				     // not the current moment's.
				     thatDay.clear(); 
				     thatDay.set(Calendar.DAY_OF_MONTH,25); 
				     thatDay.set(Calendar.MONTH,Calendar.DECEMBER); 
				     thatDay.set(Calendar.YEAR,today.get(Calendar.YEAR));  
				     // HOUR is the 12-hour field, and after clear() the AM/PM field stays AM, so
				     // the target is midnight at the start of 25 December.
				     thatDay.set(Calendar.HOUR,0); 
				     // Once this year's target has passed, the count goes to next year's.
				     if(thatDay.before(today)){
				    	 thatDay.add(Calendar.YEAR,1);
				     }
				     // Example: a difference of 90061 seconds gives 1 day and 3661 remaining
				     // seconds, which split into 1 hour, 1 minute and 1 second. Hours come
				     // straight from the day remainder, so they stay between 0 and 23.
				     long diff = thatDay.getTimeInMillis()- today.getTimeInMillis();
				     long diffSec = diff/1000;
				     long days = diffSec/secondsInDay;
				     long secondsDay = diffSec%secondsInDay;
				     long seconds = secondsDay%60;
				     long minutes = (secondsDay/60)%60;
				     long hours = (secondsDay/(60*60));
				     
				    // Each placeholder is replaced before "&", so colour codes inside the
				    // substituted numbers cannot arise.
				    player.sendMessage(Config.getMessagesConfig().getString("REMAINING_TIME_FOR_CHRISTMAS").replace("%days%", days+"").replace("%hours%", hours+"").replace("%minutes%", minutes+"").replace("%seconds%", seconds+"").replace("&", "§"));
				    return true;
				}else if(command.equalsIgnoreCase("Spawn")  || (command.equalsIgnoreCase("Desovar"))){
					if(player.hasPermission("UltimateChristmas.Staff")){
					if(args.length < 2){
						player.sendMessage(Config.getMessagesConfig().getString("INVALID_ARGUMENTS").replace("&", "§").replace("%command%", "/UC SPAWN SNOWMAN"));
						return true;
					}
					// With more than two arguments, no branch here answers and the method falls
					// through to the final return true without a message.
					if(args.length == 2){
					if(args[1].equalsIgnoreCase("Snowman")){
						// The entity is spawned at the player's own location. It is cast to
						// Snowman because EntityType.SNOWMAN was requested.
						final Snowman snowman = (Snowman) Bukkit.getWorld(player.getWorld().getName()).spawnEntity(player.getLocation(), EntityType.SNOWMAN);
						snowman.setCustomName(Config.getConfig().getString("ULTIMATE_CHRISTMAS.SPAWNS.SNOWMAN_CLAUS_ASSISTANT.NAME").replace("&", "§"));
						// The task repeats until the snowman is dead. It captures the final
						// snowman reference and ends itself with cancel() on the first run after
						// death.
						BukkitRunnable BR = new BukkitRunnable(){
							@Override
						public void run() {
							if(snowman.isDead()){
								cancel();
								return;
							}
							snowman.getWorld().playEffect(snowman.getLocation(), Effect.FIREWORKS_SPARK, 5000, 5000);
							snowman.getWorld().playEffect(snowman.getLocation(), Effect.FLAME, 10, 20);
							// A new gift head is built on every run, whether or not one is
							// dropped.
							SkullMeta GiftMeta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
							GiftMeta.setOwner("SkinOwnerOne");
							GiftMeta.setDisplayName(Config.getConfig().getString("ULTIMATE_CHRISTMAS.GIFTS.NAME").replace("&", "§"));
							ItemStack Gift = new ItemStack(Material.SKULL_ITEM,1,(short) 3);
							Gift.setItemMeta(GiftMeta);
							// randomNum ranges from 3 to 202, which is 200 equally likely values,
							// and 98 of them are 100 or less, so each run drops a gift with a 49%
							// chance.
							int  randomNum = 3 + (int)(Math.random() * 200);
							if(randomNum <= 100){
							snowman.getWorld().dropItemNaturally(snowman.getLocation(), Gift);
							}
							}
							};
							// The first run comes 10 ticks after spawning, and each later run
							// follows 10 ticks after the one before.
							BR.runTaskTimer(plugin, 10l, 10l);
						return true;
					}else{
						player.sendMessage(Config.getMessagesConfig().getString("INVALID_ARGUMENTS").replace("&", "§").replace("%command%", "/UC SPAWN SNOWMAN"));
						return true;
					}
					}
					}else{
						player.sendMessage(Config.getMessagesConfig().getString("PLAYER_NO_PERMISSION").replace("&", "§"));
						return true;
					}
				}else if(command.equalsIgnoreCase("Hats")  || (command.equalsIgnoreCase("Sombreros"))){
					// Hats need no permission, unlike reload and spawn.
					if(args.length < 2){
						player.sendMessage(Config.getMessagesConfig().getString("INVALID_ARGUMENTS").replace("&", "§").replace("%command%", "/UC HATS <HAT>"));
						return true;
					}
					if(args.length == 2){
					if(args[1].equalsIgnoreCase("Gift")  || (args[1].equalsIgnoreCase("Regalo"))){
						SkullMeta GiftMeta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
						GiftMeta.setOwner("SkinOwnerTwo");
						GiftMeta.setDisplayName(Config.getConfig().getString("ULTIMATE_CHRISTMAS.HATS.GIFT.NAME").replace("&", "§"));
						// Damage value 3 selects the player-head variant of SKULL_ITEM, which the
						// owner set in the meta then skins.
						ItemStack Gift = new ItemStack(Material.SKULL_ITEM,1,(short) 3);
						Gift.setItemMeta(GiftMeta);
						// The new head replaces whatever helmet the player was wearing.
						player.getEquipment().setHelmet(Gift);
						player.getWorld().playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
						return true;
					}else if(args[1].equalsIgnoreCase("Santaclaus")  || (args[1].equalsIgnoreCase("Papanoel"))){
						SkullMeta SantaMeta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
						SantaMeta.setOwner("SkinOwnerThree");
						SantaMeta.setDisplayName(Config.getConfig().getString("ULTIMATE_CHRISTMAS.HATS.SANTACLAUS.NAME").replace("&", "§"));
						ItemStack Santa = new ItemStack(Material.SKULL_ITEM,1,(short) 3);
						Santa.setItemMeta(SantaMeta);
						player.getEquipment().setHelmet(Santa);
						player.getWorld().playSound(player.getLocation(), Sound.ORB_PICKUP, 1, 1);
						return true;
					}else{
						player.sendMessage(Config.getMessagesConfig().getString("INVALID_ARGUMENTS").replace("&", "§").replace("%command%", "/UC HATS <HAT>"));
						return true;
					}
					}else{
						// Extra arguments end the command silently, with no usage message.
						return true;
					}
				}else{
					player.sendMessage(Config.getMessagesConfig().getString("WRONG_COMMAND").replace("&", "§"));
					return true;
				}
		}
		return true;
	}
		// Reached only by senders that are not players, such as the console.
		return true;
	}
  }
