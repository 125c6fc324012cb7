// Stand-in for Forge's Event, written for this project.
package net.minecraftforge.eventbus.api;

public class Event {
}
