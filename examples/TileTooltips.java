import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;

import com.xilinx.frank.frameworks.Report;
import com.xilinx.frank.frameworks.RunSummary;

import ui.frank.model.aiengine.AieArrayTile;
import ui.frank.model.aiengine.AieBlock;
import ui.frank.model.aiengine.AieBlockInstance;
import ui.frank.model.aiengine.AieCompilerSolution;
import ui.frank.model.aiengine.AieRuntimeStatus;
import ui.frank.model.aiengine.AieRuntimeStatusJsonHelper;

/**
 * Reads a run summary, verifies the AI Engine runtime status file it lists, and prints the tooltip
 * lines of one tile. Arguments: the run summary file, the tile's column and row.
 */
public class TileTooltips {
   public static void main(String[] args) throws Exception {
      RunSummary summary = new RunSummary(Paths.get(args[0]));
      AieArrayTile tile = new AieArrayTile(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
      for (Report report : summary.getReports()) {
         if (report.getReportType() != Report.ReportType.AIE_RUNTIME_STATUS) {
            continue;
         }
         StringBuilder title = new StringBuilder();
         StringBuilder message = new StringBuilder();
         if (!AieRuntimeStatusJsonHelper.verifyAieStatusJsonFile(report.getReportFile().toString(), title, message)) {
            System.err.println(title + ": " + message);
            System.exit(1);
         }
         AieRuntimeStatus status = new AieRuntimeStatus(report.getReportFile().toFile());
         // The caller's compiler solution: here only the runtime status is attached.
         AieCompilerSolution solution = new AieCompilerSolution() {
            public AieBlockInstance getBlockInstance(String fullName) {
               return null;
            }

            public Map<AieBlock, ArrayList<AieBlockInstance>> getPLAssignedInstances() {
               return Map.of();
            }

            public AieRuntimeStatus getRuntimeStatus() {
               return status;
            }
         };
         tile.getTooltips(solution).forEach(System.out::println);
      }
   }
}
