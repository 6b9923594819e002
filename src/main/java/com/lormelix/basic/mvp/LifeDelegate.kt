/*
 * Marker with no members, extended by both lifecycle delegates so IPresenter.lifeDelegate can hold
 * either one.
 */
package com.lormelix.basic.mvp

interface LifeDelegate
