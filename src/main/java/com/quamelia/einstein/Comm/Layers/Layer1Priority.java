/*
 * Static outgoing queue that orders chunks by priority. Each handler splits a message through
 * Layer1Helper and appends its chunks to the list for its priority byte. sendToLayer0 then hands
 * out one chunk at a time from the lowest priority value. Because the map is static every caller
 * shares it, and a higher-priority message queued later goes out before the remaining chunks of a
 * lower one.
 */
package com.quamelia.einstein.Comm.Layers;

import android.util.Log;

import com.quamelia.einstein.Comm.MessagePriority;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Layer1Priority {

	// <priority, Layer1>
	public static Map<Byte, List<Layer1>> priorityMap = new HashMap<Byte, List<Layer1>>();

	/**
	 * The priority byte comes from MessagePriority. Messages of the same priority are appended in
	 * order, so their chunks stay first-in, first-out.
	 */
	public static void disassembleLayer1Handler(Layer2 layer2, Layer1Helper layer1) {
		List<Layer1> listOfLayer1 = layer1.disassembleLayer1(layer2);

		if (priorityMap.get((byte) MessagePriority.getPriority(layer2.getMessageId())) != null) {
			priorityMap.get((byte) MessagePriority.getPriority(layer2.getMessageId())).addAll(listOfLayer1);
		} else {
			priorityMap.put((byte) MessagePriority.getPriority(layer2.getMessageId()), listOfLayer1);
		}
	}

	/**
	 * Returns the head chunk of the lowest priority value, or null when nothing is queued. An
	 * empty or null list is dropped and null returned, even if other priorities still hold chunks.
	 */
	public static Layer1 sendToLayer0() {
		if (priorityMap.isEmpty()) {
			return null; // no Layer1's to send
		} else {

			// get the highest priority (which is really the lowest priority value)
			Byte highestKey = (Byte) Collections.min(priorityMap.keySet());
			List<Layer1> layer1Temp = priorityMap.get(highestKey);

			if (layer1Temp != null) {
				if (!layer1Temp.isEmpty()) {
					Layer1 singleLayer1 = layer1Temp.get(0);
					// The last chunk removes the key, so Collections.min never picks an exhausted
					// priority.
					if (layer1Temp.size() == 1) {
						// removes the priority from the priority map because
						// there is no more layer1 left in the priority
						priorityMap.remove(highestKey);
					} else {
						layer1Temp.remove(0); // removes the first layer1 in the
												// list
					}

					return singleLayer1;
				} else {
					Log.d("Layer1Priority", "error? drop highestkey: " + highestKey);

					priorityMap.remove(highestKey);

					return null;
				}

			} else {
				Log.d("Layer1Priority", "error? drop highestkey: " + highestKey);

				priorityMap.remove(highestKey);
				return null;
			}
		}
	}

	/**
	 * Counts priority levels that have queued chunks, not the chunks themselves.
	 */
	public static int size() {
		return priorityMap.size();
	}


	public static void disassembleLayer1Handler(UCB2Layer2 layer2, Layer1Helper layer1) {
		List<Layer1> listOfLayer1 = layer1.disassembleLayer1(layer2);

		// Acknowledgements are queued at priority 0, ahead of every other priority value.
		byte priority = layer2.getPurpose() == Purpose.ACK ? (byte) 0 : (byte) MessagePriority.getPriority(layer2.getMessageId());

		if (priorityMap.get(priority) != null) {
			priorityMap.get(priority).addAll(listOfLayer1);
		} else {
			priorityMap.put(priority, listOfLayer1);
		}
	}

}
