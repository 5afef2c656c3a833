/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.entity.layer;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;

/** Keeps the entities it shows. */
public class Layer {
	private final List<Entity> mEntities = new ArrayList<Entity>();

	public void addEntity(Entity entity) {
		mEntities.add(entity);
	}

	public boolean removeEntity(Entity entity) {
		return mEntities.remove(entity);
	}

	public int getEntityCount() {
		return mEntities.size();
	}

	public Entity getEntity(int index) {
		return mEntities.get(index);
	}
}
