/*
 * Amount record for an employee and period that adds a type, a label and a value. The value is
 * held both as an Integer and as a string, and each field is serialized under a French JSON key
 * declared below.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class AmountDto extends AbstractEmployeePeriodDto {

	@JsonbProperty(value = JSON_TYPE_AS_STRING)
	private String typeAsString;
	@JsonbProperty(value = JSON_NAME)
	private String name;
	/**
	 * value and valueAsString are independent fields; nothing here derives one from the other.
	 */
	@JsonbProperty(value = JSON_VALUE)
	private Integer value;
	@JsonbProperty(value = JSON_VALUE_AS_STRING)
	private String valueAsString;
	
	/*
	 * Field names
	 */
	public static final String FIELD_NAME = "name";
	public static final String FIELD_TYPE_AS_STRING = "typeAsString";
	public static final String FIELD_VALUE = "value";
	public static final String FIELD_VALUE_AS_STRING = "valueAsString";
	
	/*
	 * Contract
	 */
	
	public static final String JSON_TYPE_AS_STRING = "typeChaine";
	public static final String JSON_NAME = "libelle";
	public static final String JSON_VALUE = "valeur";
	public static final String JSON_VALUE_AS_STRING = "valeurChaine";
	
	
}
