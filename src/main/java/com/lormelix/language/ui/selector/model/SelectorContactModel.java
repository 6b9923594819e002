/*
 * Empty model for the selector contact contract, adding no members.
 */
package com.lormelix.language.ui.selector.model;

import com.lormelix.language.ui.selector.contract.SelectorContactContract;

public class SelectorContactModel implements SelectorContactContract.Model {

}
