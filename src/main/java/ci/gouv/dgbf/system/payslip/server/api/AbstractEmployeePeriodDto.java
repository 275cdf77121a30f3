/*
 * Base transfer object for records that belong to one employee and one period. It carries their
 * display strings under French JSON keys and publishes both the Java field names and the JSON keys
 * as constants. Subclasses and request objects reuse these constants.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class AbstractEmployeePeriodDto extends AbstractIdentifiableAuditableDto {

	/**
	 * The keys are declared as static final strings in this class because annotation values must
	 * be compile-time constants.
	 */
	@JsonbProperty(value = JSON_EMPLOYEE_AS_STRING)
	protected String employeeAsString;
	@JsonbProperty(value = JSON_PERIOD_AS_STRING)
	protected String periodAsString;
	
	/*
	 * Field names
	 */
	public static final String FIELD_EMPLOYEE_AS_STRING = "employeeAsString";
	/**
	 * Each FIELD_ value is the exact name of the field it stands for.
	 */
	public static final String FIELD_PERIOD_AS_STRING = "periodAsString";
	
	/*
	 * Contract
	 */
	
	public static final String JSON_PERIOD_IDENTIFIER = "idPeriode";
	public static final String JSON_PERIOD_AS_STRING = "periode";
	/**
	 * The year, month, identifier, registration-number and email keys have no field in this class;
	 * they only fix key names for subclasses.
	 */
	public static final String JSON_YEAR = "annee";
	public static final String JSON_MONTH = "mois";
	
	public static final String JSON_EMPLOYEE_IDENTIFIER = "idEmploye";
	public static final String JSON_EMPLOYEE_AS_STRING = "employe";
	public static final String JSON_REGISTRATION_NUMBER = "matricule";
	
	public static final String JSON_EMAIL_ADDRESS = "adresseEmail";
	
}
