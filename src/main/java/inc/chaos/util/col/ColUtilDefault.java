/*
 * Filters collections with an ObjectDetector. find copies matching elements into a new list, get
 * returns the first match, remove deletes non-matching elements in place, and skipIterator
 * advances an iterator. Each walks in iteration order, calling detected once per element it
 * visits.
 */
package inc.chaos.util.col;

import inc.chaos.obj.ObjectDetector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 *
 * Utilities zum Bearbeiten von Collections
 *
 */
class ColUtilDefault implements ColUtil{

	  private static final String CLASS_SHORT="ColUtilDefault";
	 /**
	 * @see inc.chaos.util.col.ColUtil#getClassShort()
	 */
	public String getClassShort() {
		return CLASS_SHORT;
	}


	 public ColUtilDefault(){

	 }
    /**
	 * @see inc.chaos.util.col.ColUtil#find(java.util.Collection, inc.chaos.obj.ObjectDetector)
	 */
	@SuppressWarnings("unchecked")
    public List find(Collection col, ObjectDetector detector) {

        // Sized to the input since at most every element matches; a null col throws
        // NullPointerException here.
        ArrayList<Object> filteredList = new ArrayList<Object>(col.size());
        Iterator iterator = col.iterator();
        while (iterator.hasNext()) {
            Object ref = iterator.next();
            if (detector.detected(ref)) {
                filteredList.add(ref);
            }
        }
        return filteredList;
    }

	 /**
	 * @see inc.chaos.util.col.ColUtil#get(java.util.Collection, inc.chaos.obj.ObjectDetector)
	 */
	public Object get(Collection col, ObjectDetector detector) {
        Iterator iterator = col.iterator();
        while (iterator.hasNext()) {
            Object ref = iterator.next();
            if (detector.detected(ref)) {
            	return ref;
            }
        }
        // Null means both no match and a matching null element.
        return null;
    }

	/**
	 * Entfernt alle Elemente, die der Detektor nicht erkennt, direkt aus der Collection.
	 */
	public Collection remove(Collection col, ObjectDetector detector) {
		  Iterator iterator = col.iterator();
	        while (iterator.hasNext()) {
	            Object ref = iterator.next();
	            if (!detector.detected(ref)) {
	            	// Removing through the iterator keeps the walk valid; col must support
	            	// Iterator.remove.
	            	iterator.remove();
	            }
	        }
	        return col;
	}

	/**
	 * @param itr
	 * @param n
	 * @see inc.chaos.util.col.ColUtil#skipIterator(java.util.Iterator, int)
	 */
	public void skipIterator(Iterator itr, int n) {
		for(int i =0;i<n;i++){
			// Stops early once exhausted; n of zero or less skips nothing.
			if(!itr.hasNext()){
				return;
			}
			itr.next();
		}

	}


}
