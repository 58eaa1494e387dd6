/*
 * Draws a particle cone shaped like a Christmas tree above a given location. Four paired spiral
 * passes emit VILLAGER_HAPPY particles through ParticleEffect, two tall ones and two slightly
 * shorter ones.
 */
package PriteRa;

import org.bukkit.Location;
import org.bukkit.event.Listener;

public class Tree implements Listener {
	@SuppressWarnings("unused")
	private UCMain plugin;
	public Tree(UCMain plugin){
	    this.plugin = plugin;
	}
	
	
    // draws two pairs of opposite particle spirals that narrow towards the top
    public static void runHelix(final Location loc){
    	double radius = 5;
    	double radius2 = 4;
    	// y counts down from 5 in steps of 0.007, about 715 points. Height above loc is 5 - y, so
    	// radius y / 3 is about 1.67 at the base and shrinks to 0 at the top. The angle 3 * y
    	// makes the spiral wind as it climbs.
    	for(double y = 5; y >= 0; y -= 0.007){   		
    	radius = y / 3;
    	double x = radius * Math.cos(3 * y);
        double z = radius * Math.sin(3 * y);
    	double y2 = (5 - y);
    	Location loc2 = new Location(loc.getWorld(),loc.getX()+x, loc.getY()+y2, loc.getZ()+z);
    	ParticleEffect.VILLAGER_HAPPY.display(0, 0, 0, 0, 1, loc2, 20D);   
    	     	
    	}
    	for(double y = 5; y >= 0; y -= 0.007){   		
        	radius = y / 3;
        	// Negating x and z puts each point opposite the first spiral's point at the same
        	// height, which gives a second strand turned by 180 degrees.
        	double x = -(radius * Math.cos(3 * y));
            double z = -(radius * Math.sin(3 * y));
        	double y2 = (5 - y);
        	Location loc2 = new Location(loc.getWorld(),loc.getX()+x, loc.getY()+y2, loc.getZ()+z);
        	ParticleEffect.VILLAGER_HAPPY.display(0, 0, 0, 0, 1, loc2, 20D);   
        	     	
        	}
    	// The inner pair repeats both strands with a height of 4, so its base radius is about
    	// 1.33, and it reaches one block lower.
    	for(double y = 4; y >= 0; y -= 0.007){   		
        	radius2 = y / 3;
        	double x = radius2 * Math.cos(3 * y);
            double z = radius2 * Math.sin(3 * y);
        	double y2 = (4 - y);
        	Location loc2 = new Location(loc.getWorld(),loc.getX()+x, loc.getY()+y2, loc.getZ()+z);
        	ParticleEffect.VILLAGER_HAPPY.display(0, 0, 0, 0, 1, loc2, 20D);   
        	     	
        	}
    	for(double y = 4; y >= 0; y -= 0.007){   		
        	radius2 = y / 3;
        	double x = -(radius2 * Math.cos(3 * y));
            double z = -(radius2 * Math.sin(3 * y));
        	double y2 = (4 - y);
        	Location loc2 = new Location(loc.getWorld(),loc.getX()+x, loc.getY()+y2, loc.getZ()+z);
        	ParticleEffect.VILLAGER_HAPPY.display(0, 0, 0, 0, 1, loc2, 20D);   
        	     	
        	}
    }
}
