// Part of the FastBle stand-in: the simulated devices within Bluetooth range that a scan finds. By default
// one of each product the app pairs over Bluetooth: a feeder, a litter box and a pet robot.
package com.clj.fastble.sim;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NearbyDevices {
    private static final List<SimBleDevice> DEVICES = new CopyOnWriteArrayList<>();

    static {
        reset();
    }

    public static void reset() {
        DEVICES.clear();
        DEVICES.add(new SimBleDevice("IPC_Feeder_5A3C", "5C:01:3B:00:5A:3C", "a1PetFeeder", "PF5C013B005A3C", -52));
        DEVICES.add(new SimBleDevice("IPC_LitterTray_7B21", "5C:01:3B:00:7B:21", "a1LitterTray", "PL5C013B007B21", -61));
        DEVICES.add(new SimBleDevice("brivilin_robot_9C44", "5C:01:3B:00:9C:44", "a1PetRobot", "PR5C013B009C44", -67));
    }

    public static void clear() {
        DEVICES.clear();
    }

    public static void add(SimBleDevice device) {
        DEVICES.add(device);
    }

    public static List<SimBleDevice> all() {
        return new ArrayList<>(DEVICES);
    }

    public static SimBleDevice find(String mac) {
        for (SimBleDevice d : DEVICES) {
            if (d.mac.equalsIgnoreCase(mac)) {
                return d;
            }
        }
        return null;
    }
}
