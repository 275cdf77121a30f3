/*
 * JAX-RS contract for the montants resource with one POST operation. The operation takes a JSON
 * request naming a functionary registration number and an amount type, and it answers in JSON. Its
 * identifier constant is shared by the @Operation metadata and by AmountClient's executor. The
 * nested request type adds the two required values to the audit fields of its base.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(AmountService.PATH)
@Tag(name = "Gestion des montants")
public interface AmountService extends SpecificService {

	String PATH = "montants";
	
	String GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_BY_TYPE_IDENTIFIER_IDENTIFIER = "OBTENTION_MONTANT_PAR_MATRICULE_FONCTIONNAIRE_PAR_IDENTIFIANT_TYPE";
	String GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_BY_TYPE_IDENTIFIER_PATH = "par-matricule-fonctionnaire-par-type";
	
	/**
	 * The criteria travel in a JSON body rather than the URL, and the relative path joins the
	 * interface path to give montants/par-matricule-fonctionnaire-par-type.
	 */
	@POST
	@Path(value = GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_BY_TYPE_IDENTIFIER_PATH)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_BY_TYPE_IDENTIFIER_IDENTIFIER, summary = "Obtenir les montants par matricule fonctionnaire et par type", description = "Ce service permet d'obtenir les montants par matricule fonctionnaire et par type")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = AmountDto.class)))
	Response getByFunctionaryRegistrationNumberByTypeIdentifier(GetByFunctionaryRegistrationNumberByTypeIdentifierRequestDto request);
	
	@Getter @Setter
	public static class GetByFunctionaryRegistrationNumberByTypeIdentifierRequestDto extends AbstractAuditedRequestJsonDto {
		
		@NotNull @JsonbProperty(value = JSON_REGISTRATION_NUMBER) private String registrationNumber;
		@NotNull @JsonbProperty(value = JSON_TYPE_IDENTIFIER) private String typeIdentifier;
		
		public static final String FIELD_REGISTRATION_NUMBER = "registrationNumber";
		public static final String FIELD_TYPE_IDENTIFIER = "typeIdentifier";
		
		/*
		 * Contract
		 */
		public static final String JSON_REGISTRATION_NUMBER = "matricule";
		/**
		 * The registration-number key matricule equals the key in AbstractEmployeePeriodDto, while
		 * idTypeMontant is specific to this request.
		 */
		public static final String JSON_TYPE_IDENTIFIER = "idTypeMontant";
	}
}
