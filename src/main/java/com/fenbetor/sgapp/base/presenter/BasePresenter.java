/*
 * Empty abstract base for presenters, holding no state or behaviour.
 */
package com.fenbetor.sgapp.base.presenter;

public abstract class BasePresenter {

	public BasePresenter() {
		super();
	}
}
