/*
 * Fixes AllResultObjectClass to DescriptionDataName as a concrete serializable type.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

public class DescriptionSubclass extends AllResultObjectClass<DescriptionDataName> implements Serializable{

	private static final long serialVersionUID = -7620435178023928252L;

}
