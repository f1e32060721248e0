package com.sun.scm.admin.client.util;

/**
 * Interface to support selection of objects across client UI components.
 */
public interface SCMSelectable {
	
	/**
         * Set the object that is currently selected.
	 * @param selection the currently selected object.
	 */
	public void setSelection(Object selection);

	/**
	* Get the object that is currently selected.
	* @return the currently selected object.
	*/
        public Object getSelection();
}
