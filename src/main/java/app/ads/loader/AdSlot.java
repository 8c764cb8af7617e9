/*
 * Groups the OverlayState entries for one ad type into two blocking queues, for pending work and
 * for retries, and a plain list of the items actually loaded.
 */
package app.ads.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class AdSlot<T> {
	//任务队列
	public LinkedBlockingQueue<OverlayState<T>> queue = new LinkedBlockingQueue<>();
	//重试队列
	public LinkedBlockingQueue<OverlayState<T>> retryQueue = new LinkedBlockingQueue<>();
	//实际载入的
	public List<OverlayState<T>> items = new ArrayList<>();
}
