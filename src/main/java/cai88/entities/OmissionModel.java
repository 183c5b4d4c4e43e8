/*
 * Serializable record of one issue with its codes, all fields defaulting to "".
 */
package cai88.entities;

import java.io.Serializable;

// 遗漏

public class OmissionModel implements Serializable {

	private static final long serialVersionUID = 1L;
	public String issue = "";
	public String c = "";
	public String code = "";
	public String sCode = "";
}
