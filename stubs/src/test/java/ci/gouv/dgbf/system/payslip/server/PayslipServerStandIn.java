/* Stand-in for the payslip server, which cannot be had: serves AmountService from a data file (see README). */
package ci.gouv.dgbf.system.payslip.server;

import ci.gouv.dgbf.system.payslip.server.api.AmountDto;
import ci.gouv.dgbf.system.payslip.server.api.AmountService;

import com.sun.net.httpserver.HttpServer;

import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class PayslipServerStandIn implements AmountService {

	private final List<String[]> amounts;
	private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
	
	public PayslipServerStandIn(Path data) throws IOException {
		amounts = Files.readAllLines(data).stream().map(line -> line.split(";")).toList();
	}
	
	@Override
	public Response getByFunctionaryRegistrationNumberByTypeIdentifier(GetByFunctionaryRegistrationNumberByTypeIdentifierRequestDto request) {
		String violations = validator.validate(request).stream().map(violation -> violation.getPropertyPath() + " " + violation.getMessage()).collect(Collectors.joining("\n"));
		if (!violations.isEmpty())
			return Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN).entity(violations).build();
		return Response.ok(amounts.stream().filter(values -> values[0].equals(request.getRegistrationNumber()) && values[1].equals(request.getTypeIdentifier())).map(values -> {
			AmountDto amount = new AmountDto();
			amount.setEmployeeAsString(values[2]);
			amount.setPeriodAsString(values[3]);
			amount.setTypeAsString(values[4]);
			amount.setName(values[5]);
			amount.setValue(Integer.valueOf(values[6]));
			amount.setValueAsString(amount.getValue().toString());
			return amount;
		}).toList()).build();
	}
	
	public static HttpServer start(String baseUrl,Path data) throws IOException {
		return JdkHttpServerFactory.createHttpServer(URI.create(baseUrl),new ResourceConfig().register(new PayslipServerStandIn(data)));
	}
	
	/**
	 * Arguments: the base URL to serve at, the data file.
	 */
	public static void main(String[] args) throws IOException {
		start(args[0],Path.of(args[1]));
		System.out.println("Serving " + args[1] + " at " + args[0]);
	}
}
